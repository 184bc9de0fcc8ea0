/*
 * Generic response envelope holding a message, a status text, a success flag and a typed payload,
 * with Data holding a count and an id.
 */
package com.customer.feedback.sdk.model;

public class ReplyModel<T> {

    public String msg;
    public String status;
    public boolean success;
    public T  data;

    public ReplyModel(){

    }
    public ReplyModel(T  data){
        this.data = data;
    }

    public static class Data {
        public int count;
        public String id;

        public Data(){

        }
    }

}
