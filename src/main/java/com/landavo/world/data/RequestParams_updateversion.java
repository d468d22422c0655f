package com.landavo.world.data;

/**
 * body : {"bag":{"version":1,"apkId":9009}}
 */
public class RequestParams_updateversion {
    public Body body;

    public RequestParams_updateversion() {
        super();
        this.body = new Body();
    }

    public class Bag {
        public int version;
        public int apkId;
    }

    public class Body {
        /**
         * A field so Gson writes it; callers reach it through bag().
         */
        public Bag bag;

        public Body() {
            super();
            this.bag = new Bag();
        }

        public Bag bag() {
            return bag;
        }
    }
}
