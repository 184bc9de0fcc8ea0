/*
 * Mediates between a pay screen (IPayView) and IPayModelImpl: each public method forwards a
 * request to the model and maps the asynchronous answer onto view callbacks. The only changing
 * state is the view reference, which detachView clears. Every callback checks the view again
 * because the answer arrives later on the main thread, and the view may be gone by then. In each
 * answer path the view's onLoading is called first, then at most one outcome method. Most
 * responses are judged by meta.code: 200 is success and 403 means onLoginExpired, while other
 * codes go to a method-specific failure call in some methods and to nothing more in others.
 */
package com.heytap.store.pay.presenter;

import android.text.TextUtils;

import com.heytap.store.pay.model.IPayModel;
import com.heytap.store.pay.model.IPayModelImpl;
import com.heytap.store.pay.ui.PaymentsActivity;
import com.heytap.store.pay.view.IPayView;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.NewPaymentListResponse;
import com.heytap.store.protobuf.Operation;
import com.heytap.store.util.LogUtil;

public class PayPersenter {
    private IPayView view;
    /**
     * Set once in the constructor to a new IPayModelImpl and never cleared; detachView leaves it
     * in place.
     */
    private IPayModel model;

    public PayPersenter(IPayView view) {
        model = new IPayModelImpl();
        this.view = view;
    }

    public void checkPay(String serial) {

        // Without a view there is nothing to report to, so no request is sent.
        if (model == null || view == null) {
            return;
        }
        model.checkPay(serial, new IPayModel.OnLoadCompleteListener<Operation>() {
            @Override
            public void onLoadComplete(Operation operation) {
                LogUtil.d("jdoe", "chaeckPay==" + operation.toString());
                if (view == null) {
                    return;
                }
                view.onLoading();
                if (operation != null && operation.meta != null && operation.meta.code != null) {
                    // Codes other than 200 and 403 return after onLoading with no further view
                    // call; only a missing response, meta or code reaches onFail.
                    if (operation.meta.code == 200) {
                        view.onOperationDone(operation);
                    } else if (operation.meta.code == 403) {
                        view.onLoginExpired();
                    }
                    return;
                }
                view.onFail(null);
            }

            @Override
            public void onLoadFailed(Exception e) {
                LogUtil.d("jdoe", "chaeckPay==   onFailed");
                if (view == null) {
                    return;
                }
                view.onLoading();
                // The exception is not passed on; onFail gets null on this path too.
                view.onFail(null);
            }
        });
    }

    /**
     * The three values pass unchanged to the model as its serial, walletVersion and
     * userCenterVersion parameters.
     */
    public void loadPaymentList(String serial, String walletVersion, String userCenterVersion) {
        if (model == null || view == null) {
            return;
        }
        model.getPaymentLists(serial, walletVersion, userCenterVersion, new IPayModel.OnLoadCompleteListener<NewPaymentListResponse>() {
            @Override
            public void onLoadComplete(NewPaymentListResponse listResponse) {
                LogUtil.d("jdoe", "PaymentListResponse==" + listResponse.toString());
                if (view == null) {
                    return;
                }
                view.onLoading();
                if (listResponse != null && listResponse.meta != null && listResponse.meta.code != null) {
                    // Example: meta.code 500 fails both tests and goes to onPaymentListFail with
                    // the response and no exception, so the view still receives the response.
                    if (listResponse.meta.code == 200) {
                        view.onPaymentListLoaded(listResponse);
                    } else if (listResponse.meta.code == 403) {
                        view.onLoginExpired();
                    } else {
                        view.onPaymentListFail(listResponse, null);
                    }
                    return;
                }
                // A response lacking meta or code also goes to onPaymentListFail, with whatever
                // response object arrived, possibly null.
                view.onPaymentListFail(listResponse, null);
            }

            @Override
            public void onLoadFailed(Exception e) {
                LogUtil.d("jdoe", "onFailed==");
                if (view == null) {
                    return;
                }
                view.onLoading();
                // Transport failures reach the same callback, but with a null response and the
                // exception.
                view.onPaymentListFail(null, e);
            }
        });
    }

    public void notifyOppoPay(String resultInfo, String serial, String orderId) {
        if (model == null || view == null) {
            return;
        }
        model.notifyOppoPay(resultInfo, serial, orderId, new IPayModel.OnLoadCompleteListener<Operation>() {
            @Override
            public void onLoadComplete(Operation operation) {
                LogUtil.d("jdoe", "getOppoPayNotify==" + operation.toString());
                if (view == null) {
                    return;
                }
                view.onLoading();
                if (operation != null && operation.meta != null && operation.meta.code != null) {
                    if (operation.meta.code == 200) {
                        // Every outcome of this call is tagged PaymentsActivity.WALLET_PAY, so the
                        // view can tell it apart from the ALIPAY-tagged outcomes of notifyAlipay.
                        view.onOperationResult(PaymentsActivity.WALLET_PAY, operation);
                    } else if (operation.meta.code == 403) {
                        view.onLoginExpired();
                    } else {
                        view.onOperationError(PaymentsActivity.WALLET_PAY, operation, null);
                    }
                    return;
                }
                view.onOperationError(PaymentsActivity.WALLET_PAY, operation, null);
            }

            @Override
            public void onLoadFailed(Exception e) {
                LogUtil.d("jdoe", "getOppoPayNotify==  onFailed");
                if (view == null) {
                    return;
                }
                view.onLoading();
                // On transport failure the view gets neither the response nor the exception.
                view.onOperationError(PaymentsActivity.WALLET_PAY, null, null);
            }
        });
    }

    public void requestPrepay(String paymentCode, String amount, String name, String desc, String orderId,
                              String from) {
        if (model == null || view == null) {
            return;
        }
        model.getPrepay2(paymentCode, amount, name, desc, orderId, from, new IPayModel.OnLoadCompleteListener<Operation>() {
            @Override
            public void onLoadComplete(Operation operation) {
                LogUtil.d("jdoe", "getOperation==" + operation.toString());
                if (view == null) {
                    return;
                }
                view.onLoading();
                if (operation != null && operation.meta != null && operation.meta.code != null) {
                    if (operation.meta.code == 200) {
                        // Success hands the Operation to onOperationLoaded; failures use
                        // onOperationFail with the exception first and the response second.
                        view.onOperationLoaded(operation);
                    } else if (operation.meta.code == 403) {
                        view.onLoginExpired();
                    } else {
                        view.onOperationFail(null, operation);
                    }
                    return;
                }
                view.onOperationFail(null, operation);
            }

            @Override
            public void onLoadFailed(Exception e) {
                LogUtil.d("jdoe", "getOperation==   onFailed");
                if (view == null) {
                    return;
                }
                view.onLoading();
                view.onOperationFail(e, null);
            }
        });
    }

    /**
     * Drops the view reference so that pending callbacks stop at their null checks and later calls
     * to the other methods return at once.
     */
    public void detachView() {
        if (view != null) {
            view = null;
        }
    }

    public void notifyAlipay(String orderNumber) {

        if (model == null || view == null) {
            return;
        }
        model.notifyAlipay2(orderNumber, new IPayModel.OnLoadCompleteListener<Operation>() {
            @Override
            public void onLoadComplete(Operation operation) {
                LogUtil.d("jdoe", "notifyAlipay==" + operation.toString());
                if (view == null) {
                    return;
                }
                view.onLoading();
                // Unlike the other calls, success here is judged by a non-empty msg rather than by
                // meta.code. A response whose msg is null or "" goes to onOperationError, and any
                // other text goes to onOperationResult, both tagged ALIPAY.
                if (operation == null || TextUtils.isEmpty(operation.msg)) {
                    view.onOperationError(PaymentsActivity.ALIPAY, operation, null);
                } else {
                    view.onOperationResult(PaymentsActivity.ALIPAY, operation);
                }
            }

            @Override
            public void onLoadFailed(Exception e) {
                LogUtil.d("jdoe", "notifyAlipay==   onFailed");
                if (view == null) {
                    return;
                }
                view.onLoading();
                // Within this class, this is the one onOperationError call that passes the
                // exception along.
                view.onOperationError(PaymentsActivity.ALIPAY, null, e);
            }
        });
    }

    public void loadOrderLink() {
        if (model == null || view == null) {
            return;
        }
        model.getOrderLink(new IPayModel.OnLoadCompleteListener<Icons>() {
            @Override
            public void onLoadComplete(Icons icons) {
                if (view == null) {
                    return;
                }
                view.onLoading();
                // As in checkPay, 200 goes to onIconsLoaded, 403 to onLoginExpired, and any other
                // code stops after onLoading; the failure paths share onOperationFail with
                // requestPrepay.
                if (icons != null && icons.meta != null && icons.meta.code != null) {
                    if (icons.meta.code == 200) {
                        view.onIconsLoaded(icons);
                    } else if (icons.meta.code == 403) {
                        view.onLoginExpired();
                    }
                    return;
                }
                view.onOperationFail(null, null);
            }

            @Override
            public void onLoadFailed(Exception e) {
                if (view == null) {
                    return;
                }
                view.onLoading();
                view.onOperationFail(e, null);
            }
        });
    }
}
