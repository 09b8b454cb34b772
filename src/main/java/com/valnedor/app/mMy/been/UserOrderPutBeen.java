package com.valnedor.app.mMy.been;

/** Body for changing an order; MyOrderActivity cancels with (id, 4, 3). */
public class UserOrderPutBeen {

    private String id;
    private int payState;
    private int orderStatus;

    public UserOrderPutBeen(String id, int payState, int orderStatus) {
        this.id = id;
        this.payState = payState;
        this.orderStatus = orderStatus;
    }
}
