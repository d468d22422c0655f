/*
 * Holds a reply made of an int code and a String data payload, with no constructor or logic; the
 * two fields start at 0 and null.
 */
package com.landavo.world.data;

import java.io.Serializable;

public class RequestParams_vcode  implements Serializable {


    /**
     * code : 599
     * data : iVBORw0KGgoAAAANSUhEUgAAADQAAAAqEAYAAACdyd47AAAABGdBTUEAALGPC/xhBQAAACBjSFJNAAB6JgAAgIQAAPoAAACA6AAAdTAAAOpgAAA6mAAAF3CculE8AAAAAmJLR0QA/4ePzL8AAAAHdElNRQfjBwUJNTp04h8tAAAApUlEQVRYw+2XwQ2DMAxFH2jYgE0IG7AJ29IRnCWT9AA0oICUpsJSPuQSR/7vOw6o1WiypT5t7LxDAF6/k4rtd8Ei4k4NlNsK7+Gad77CCYgfSHmmPG2AfJARQEFWFAfKcqc8/4HSXGeT6qk8/oDiBMR3gQzI+UZWgGh7ygtIc6NADvRApjzvOl+hACHgGyhBUCK00UWVQC4ksoNECCoB0iGRBigl0gOlSNjSEQy9Nd/f0Qdd8nNJ02n3nwAAAABJRU5ErkJggg==
     */

    public int code;
    public String data;


}
