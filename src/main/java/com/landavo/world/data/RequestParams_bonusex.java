/*
 * Builds the request body for exchanging nStone, with exchangeType, the nStone count and an item
 * species under body.nleeBonus. All three ints start at 0 until set.
 */
package com.landavo.world.data;

public class RequestParams_bonusex {
    public Body body;
    public  RequestParams_bonusex(){
        super();
        this.body = new Body();
    }
    public class NleeBonus{
        public int exchangeType=0;  //兑换类型 0提现 1充值兑换
        public int nStone;   //n石数量
        public int species; //物品种类
    }
    public class Body {

        public NleeBonus nleeBonus;

        public Body() {
            super();
            this.nleeBonus = new NleeBonus();
        }

    }
}
