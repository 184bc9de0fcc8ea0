/*
 * Turns RxJava Observer callbacks into two hooks: onSuccess for a usable result and onFailure for
 * everything else. A subscriber built with a non-null tag registers its Disposable in
 * ObserverCollection when subscribed, so it can later be disposed together with others under that
 * tag. onNext sends a null result to onFailure. Otherwise it posts the result's public non-null
 * "meta" field to RxBus and then calls onSuccess. onError folds connection, unknown-host and
 * timeout errors into ConnectException before calling onFailure.
 */
package com.heytap.http;

import android.os.Looper;
import android.util.Log;

import com.heytap.store.util.RxBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class HttpResultSubscriber<T> implements Observer<T> {
    final String TAG = "HttpResultSubscriber";
    /**
     * Key for ObserverCollection; when null the subscription is not tracked and cannot be disposed
     * by tag.
     */
    private Object tag;

    public HttpResultSubscriber() {
    }

    public HttpResultSubscriber(Object tag) {
        this.tag = tag;
    }

    protected abstract void onSuccess(T t);

    /**
     * Default only prints the stack trace; subclasses override it to react to failures.
     */
    protected void onFailure(Throwable e) {
        if(e!=null){
            e.printStackTrace();
        }
    }

    /**
     * Default false; it is only consulted in onError for a BaseMessageException on the main
     * thread.
     */
    public boolean isPrintMsg() {
        return false;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (tag != null) {
            ObserverCollection.getInstance().add(disposable, tag);
        }
    }

    @Override
    public void onNext(T result) {
        try {
            if (result == null) {
                onFailure(new EmptyException());
                return;
            }
            //登陆态检查
            loginValidityCheck(result);

            // onSuccess runs inside the try, so an exception it throws is delivered to onFailure
            // after onSuccess has partly run.
            onSuccess(result);
        } catch (Throwable e) {
            onFailure(e);
        }
    }

    /**
     * 登陆态检查
     *
     * @param result 返回结果的bean
     */
    private void loginValidityCheck(T result) {
        try {
            //反射获取meta对象
            Class<?> clazz = result.getClass();
            try {
                // getField finds only public fields, inherited ones included. A result type
                // without "meta" throws NoSuchFieldException, which is swallowed, so it skips the
                // check silently.
                Field meta = clazz.getField("meta");
                meta.setAccessible(true);
                Object metaObj = meta.get(result);
                if (metaObj != null) {
                    //meta非空,进行登录态检查
                    Log.i(HttpResultSubscriber.class.getSimpleName(), "网络返回结果有meta对象,检查登录状态, 该数据是: " + result.getClass().getSimpleName());
                    RxBus.get().post(metaObj);
                }
            } catch (NoSuchFieldException ignore) {
            }
        } catch (Exception e) {
            // Other reflection errors are only logged, so onNext still goes on to onSuccess.
            Log.w(HttpResultSubscriber.class.getSimpleName(),"检查登录态有效性反射报错");
            e.printStackTrace();
        }
    }

    @Deprecated
    @Override
    public void onError(Throwable e) {
        try {
            if (e instanceof ConnectException) {
                // Three network exception types reach onFailure as a new ConnectException, so
                // onFailure gets one type for all of them but not the original exception object.
                onFailure(new ConnectException("ConnectException converto ServerException"));
            } else if (e instanceof UnknownHostException) {
                onFailure(new ConnectException("UnknownHostException converto ConnectException"));
            } else if (e instanceof SocketTimeoutException) {
                onFailure(new ConnectException("SocketTimeoutException converto ConnectException"));
            } else {
                if (e instanceof BaseMessageException && isPrintMsg() && Looper.myLooper() == Looper.getMainLooper()) {
                    int code = ((BaseMessageException) e).code;
                }
                onFailure(e);
            }
        } catch (Throwable throwable) {

        }
    }

    @Override
    public void onComplete() {

    }
}
