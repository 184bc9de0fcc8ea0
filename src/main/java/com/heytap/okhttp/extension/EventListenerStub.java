/*
 * Fans each lifecycle callback of an HTTP call out to several sinks: the wrapped per-call
 * listener, an INetworkEvent dispatcher that receives an Event constant with an ICall adapter and
 * the callback's arguments, and per-call TimeStat and CallStat records reached through
 * CallExtFunc. Every override calls super first, then the wrapped listener, then the dispatcher,
 * then timing and statistics, skipping any sink that is null. callStart attaches the CallStat that
 * later callbacks read, and HttpStatHelper closes it in callFailed or in responseHeadersEnd.
 * connectionAcquired and responseHeadersEnd also write the target IP and the last response code
 * onto the request.
 */
package com.heytap.okhttp.extension;

import com.heytap.common.Event;
import com.heytap.common.bean.DnsType;
import com.heytap.common.bean.TimeStat;
import com.heytap.common.iinterface.ICall;
import com.heytap.common.iinterface.INetworkEvent;
import com.heytap.common.util.DefValueUtilKt;
import com.heytap.nearx.taphttp.statitics.HttpStatHelper;
import com.heytap.nearx.taphttp.statitics.bean.CallStat;
import com.heytap.okhttp.extension.util.CallExtFunc;
import com.heytap.okhttp.extension.util.RequestExtFunc;

import h.e0.d.n;

import i.Call;
import i.Connection;
import i.EventListener;
import i.Handshake;
import i.HttpUrl;
import i.Protocol;
import i.Request;
import i.Response;
import i.Route;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventListenerStub extends EventListener {

    /**
     * Listener produced by the wrapped factory for this one call; every callback null-checks it
     * before forwarding.
     */
    private final EventListener eventListener;

    /**
     * Null when the owning factory had no HeyCenter, in which case no Event is emitted for any
     * callback.
     */
    private final INetworkEvent dispatcher;
    /**
     * Only consulted inside branches that first find a CallStat on the call, so a missing CallStat
     * disables all reporting through it.
     */
    private final HttpStatHelper statHelper;

    public EventListenerStub(EventListener eventListener, INetworkEvent iNetworkEvent, HttpStatHelper statHelper) {
        this.eventListener = eventListener;
        this.dispatcher = iNetworkEvent;
        this.statHelper = statHelper;
    }

    private final CallStat getCallStat(Call call) {
        return CallExtFunc.getCallStat(call);
    }

    private final void setCallStat(Call call, CallStat callStat) {
        CallExtFunc.setCallStat(call, callStat);
    }

    /**
     * Builds a new adapter on every event that captures the call. tag(cls) goes to call.request()
     * each time it is asked, not when the adapter is made.
     */
    private final ICall toICall(final Call call) {
        return new ICall() {
            @Override // com.heytap.common.iinterface.ICall
            public <T> T tag(@NotNull Class<? extends T> cls) {
                n.g(cls, "type");
                return call.request().j(cls);
            }
        };
    }

    @Override // i.EventListener
    public void callEnd(@NotNull Call call) {
        n.g(call, "call");
        super.callEnd(call);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.callEnd(call);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            iNetworkEvent.onEvent(Event.CALL_END, toICall(call));
        }
        // Only timing is closed here; the CallStat is ended elsewhere, by callFailed or by a
        // non-3xx responseHeadersEnd.
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            timeStat.end();
        }
    }

    @Override // i.EventListener
    public void callFailed(@NotNull Call call, @NotNull IOException iOException) {
        n.g(call, "call");
        n.g(iOException, "ioe");
        super.callFailed(call, iOException);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.callFailed(call, iOException);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            iNetworkEvent.onEvent(Event.CALL_FAILED, toICall(call), iOException);
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            timeStat.end();
        }
        // The exception is recorded before the stat is ended with false, and each step re-checks
        // the helper separately, so either step can run without the other only if the field
        // differs, which it cannot since it is final.
        CallStat callStat = getCallStat(call);
        if (callStat != null) {
            HttpStatHelper httpStatHelper = this.statHelper;
            if (httpStatHelper != null) {
                httpStatHelper.callException(callStat, iOException);
            }
            HttpStatHelper httpStatHelper2 = this.statHelper;
            if (httpStatHelper2 != null) {
                httpStatHelper2.callEnd(callStat, false);
            }
        }
    }

    @Override // i.EventListener
    public void callStart(@NotNull Call call) {
        n.g(call, "call");
        super.callStart(call);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.callStart(call);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            iNetworkEvent.onEvent(Event.CALL_START, toICall(call));
        }
        // Timing starts after the listener and dispatcher have run, so their own work is not
        // inside the measured span.
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            timeStat.start();
        }
        // Two values from the request URL open a CallStat. It is attached to the call only when
        // the helper returns one, and every later stat branch on this call depends on that
        // attachment.
        HttpUrl httpUrl = call.request().a;
        HttpStatHelper httpStatHelper = this.statHelper;
        if (httpStatHelper != null) {
            String n2 = httpUrl.n();
            n.c(n2, "url.host()");
            CallStat callStart = httpStatHelper.callStart(n2, httpUrl.h());
            if (callStart != null) {
                setCallStat(call, callStart);
            }
        }
    }

    @Override // i.EventListener
    public void connectEnd(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol) {
        n.g(call, "call");
        n.g(inetSocketAddress, "inetSocketAddress");
        n.g(proxy, "proxy");
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.connectEnd(call, inetSocketAddress, proxy, protocol);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            Event event = Event.CONNECTION_END;
            ICall iCall = toICall(call);
            Object[] objArr = new Object[4];
            objArr[0] = inetSocketAddress;
            objArr[1] = proxy;
            // A null protocol is replaced by a plain Object so the dispatcher never sees a null in
            // slot 2. The four slots are the address, the proxy, the protocol or placeholder, and
            // the full URL string.
            objArr[2] = protocol != null ? protocol : new Object();
            String httpUrl = call.request().a.toString();
            n.c(httpUrl, "call.request().url.toString()");
            objArr[3] = httpUrl;
            iNetworkEvent.onEvent(event, iCall, objArr);
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            // Marks the socket phase as finished, pairing with socketStart in connectStart.
            timeStat.socketEnd();
        }
    }

    @Override // i.EventListener
    public void connectFailed(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol, @NotNull IOException iOException) {
        n.g(call, "call");
        n.g(inetSocketAddress, "inetSocketAddress");
        n.g(proxy, "proxy");
        n.g(iOException, "ioe");
        super.connectFailed(call, inetSocketAddress, proxy, protocol, iOException);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.connectFailed(call, inetSocketAddress, proxy, protocol, iOException);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            iNetworkEvent.onEvent(Event.CONNECTION_FAILED, toICall(call), inetSocketAddress, proxy, iOException);
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            // A failed connect marks the timing record, but the call itself is not ended here.
            timeStat.connectFailed();
        }
        CallStat callStat = CallExtFunc.getCallStat(call);
        if (callStat != null) {
            // The DNS type comes from the route type CallExtFunc recorded on the call, passed
            // through DefValueUtilKt.default_, and is sent with the failed address to connFailed.
            DnsType typeOf = DnsType.Companion.typeOf(DefValueUtilKt.default_(CallExtFunc.getConnectRouteType(call)));
            HttpStatHelper httpStatHelper = this.statHelper;
            if (httpStatHelper != null) {
                InetAddress address = inetSocketAddress.getAddress();
                // InetSocketAddress.getAddress is null for an unresolved address, so a null host
                // string then goes to default__4 instead of being dereferenced.
                httpStatHelper.connFailed(callStat, DefValueUtilKt.default__4(address != null ? address.getHostAddress() : null), typeOf, iOException);
            }
        }
    }

    @Override // i.EventListener
    public void connectStart(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy) {
        n.g(call, "call");
        n.g(inetSocketAddress, "inetSocketAddress");
        n.g(proxy, "proxy");
        super.connectStart(call, inetSocketAddress, proxy);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.connectStart(call, inetSocketAddress, proxy);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            iNetworkEvent.onEvent(Event.CONNECTION_START, toICall(call), inetSocketAddress, proxy);
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            // Starts the socket phase that connectEnd closes with socketEnd.
            timeStat.socketStart();
        }
    }

    @Override // i.EventListener
    public void connectionAcquired(@NotNull Call call, @NotNull Connection connection) {
        n.g(call, "call");
        n.g(connection, "connection");
        super.connectionAcquired(call, connection);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.connectionAcquired(call, connection);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            Event event = Event.CONNECTION_ACQUIRED;
            ICall iCall = toICall(call);
            // The connection's socket is what the dispatcher receives for this event, not the
            // Connection object itself.
            Socket c = connection.c();
            n.c(c, "connection.socket()");
            iNetworkEvent.onEvent(event, iCall, c);
        }
        CallStat callStat = getCallStat(call);
        if (callStat != null) {
            // The Route of the acquired connection supplies the DNS type. When it is null,
            // DnsType.TYPE_LOCAL's value is used, and a null socket or remote address yields
            // default__4 of null as the IP.
            Route b = connection.b();
            HttpStatHelper httpStatHelper = this.statHelper;
            if (httpStatHelper != null) {
                Socket c2 = connection.c();
                InetAddress socketAddress;
                httpStatHelper.connAcquire(callStat, DefValueUtilKt.default__4((c2 == null || (socketAddress = c2.getInetAddress()) == null) ? null : socketAddress.getHostAddress()), DnsType.Companion.typeOf(b != null ? b.d : DnsType.TYPE_LOCAL.value()));
            }
        }
        // The target IP is written whether or not a dispatcher, helper or CallStat exists. It is
        // taken from the socket's remote InetAddress, and with connection reuse it reflects the
        // connection actually used.
        Socket c3 = connection.c();
        n.c(c3, "connection.socket()");
        InetAddress inetAddress = c3.getInetAddress();
        String default__4 = DefValueUtilKt.default__4(inetAddress != null ? inetAddress.getHostAddress() : null);
        RequestExtFunc requestExtFunc = RequestExtFunc.INSTANCE;
        Request request = call.request();
        n.c(request, "call.request()");
        requestExtFunc.setTargetIP(request, default__4);
    }

    @Override // i.EventListener
    public void connectionReleased(@NotNull Call call, @NotNull Connection connection) {
        n.g(call, "call");
        n.g(connection, "connection");
        super.connectionReleased(call, connection);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.connectionReleased(call, connection);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            // Release has no timing or stat step; only the listener and the dispatcher hear about
            // it.
            iNetworkEvent.onEvent(Event.CONNECTION_RELEASED, toICall(call), connection);
        }
    }

    @Override // i.EventListener
    public void dnsEnd(@NotNull Call call, @NotNull String str, @NotNull List<? extends InetAddress> list) {
        n.g(call, "call");
        n.g(str, "domainName");
        n.g(list, "inetAddressList");
        super.dnsEnd(call, str, (List) list);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.dnsEnd(call, str, (List) list);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            // The resolved list is passed to the dispatcher as one argument, after the domain
            // name.
            iNetworkEvent.onEvent(Event.DNS_END, toICall(call), str, list);
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            // Closes the DNS phase opened by dnsStart; on a connection reused without lookup,
            // neither runs.
            timeStat.dnsEnd();
        }
    }

    @Override // i.EventListener
    public void dnsStart(@NotNull Call call, @NotNull String str) {
        n.g(call, "call");
        n.g(str, "domainName");
        super.dnsStart(call, str);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.dnsStart(call, str);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            // The domain name is the only extra argument given to the dispatcher for this event.
            iNetworkEvent.onEvent(Event.DNS_START, toICall(call), str);
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            timeStat.dnsStart();
        }
    }

    @Nullable
    public final INetworkEvent getDispatcher() {
        // Exposes the dispatcher given at construction, which may be null.
        return this.dispatcher;
    }

    @Nullable
    public final EventListener getEventListener() {
        return this.eventListener;
    }

    @Nullable
    public final HttpStatHelper getStatHelper() {
        return this.statHelper;
    }

    @Override // i.EventListener
    public void requestBodyEnd(@NotNull Call call, long j2) {
        n.g(call, "call");
        super.requestBodyEnd(call, j2);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.requestBodyEnd(call, j2);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            // The byte count is boxed so it fits the dispatcher's Object arguments.
            iNetworkEvent.onEvent(Event.REQUEST_BODY_END, toICall(call), Long.valueOf(j2));
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            // Closes the request-body phase; calls without a body never open it.
            timeStat.requestBodyEnd();
        }
    }

    @Override // i.EventListener
    public void requestBodyStart(@NotNull Call call) {
        n.g(call, "call");
        super.requestBodyStart(call);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.requestBodyStart(call);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            // No extra arguments beyond the ICall adapter accompany this event.
            iNetworkEvent.onEvent(Event.REQUEST_BODY_START, toICall(call));
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            timeStat.requestBodyStart();
        }
    }

    @Override // i.EventListener
    public void requestHeadersEnd(@NotNull Call call, @NotNull Request request) {
        n.g(call, "call");
        n.g(request, "request");
        super.requestHeadersEnd(call, request);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.requestHeadersEnd(call, request);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            // The final request, as sent with its headers, is passed to the dispatcher.
            iNetworkEvent.onEvent(Event.REQUEST_HEADER_END, toICall(call), request);
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            // Marks the end of the header-writing phase started in requestHeadersStart.
            timeStat.requestHeadersEnd();
        }
    }

    @Override // i.EventListener
    public void requestHeadersStart(@NotNull Call call) {
        n.g(call, "call");
        super.requestHeadersStart(call);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.requestHeadersStart(call);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            iNetworkEvent.onEvent(Event.REQUEST_HEADER_START, toICall(call));
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            timeStat.requestHeadersStart();
        }
    }

    @Override // i.EventListener
    public void responseBodyEnd(@NotNull Call call, long j2) {
        n.g(call, "call");
        super.responseBodyEnd(call, j2);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.responseBodyEnd(call, j2);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            // The body byte count is boxed for the dispatcher, as in requestBodyEnd.
            iNetworkEvent.onEvent(Event.RESPONSE_BODY_END, toICall(call), Long.valueOf(j2));
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            // Closes the response-body phase that responseBodyStart opened.
            timeStat.responseBodyEnd();
        }
    }

    @Override // i.EventListener
    public void responseBodyStart(@NotNull Call call) {
        n.g(call, "call");
        super.responseBodyStart(call);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.responseBodyStart(call);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            // No extra arguments accompany this event.
            iNetworkEvent.onEvent(Event.RESPONSE_BODY_START, toICall(call));
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            timeStat.responseBodyStart();
        }
    }

    @Override // i.EventListener
    public void responseHeadersEnd(@NotNull Call call, @NotNull Response response) {
        n.g(call, "call");
        n.g(response, "response");
        super.responseHeadersEnd(call, response);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.responseHeadersEnd(call, response);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            // The whole Response is handed to the dispatcher before any code is recorded.
            iNetworkEvent.onEvent(Event.RESPONSE_HEADER_END, toICall(call), response);
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            timeStat.responseHeadersEnd();
        }
        RequestExtFunc requestExtFunc = RequestExtFunc.INSTANCE;
        Request request = call.request();
        n.c(request, "call.request()");
        // Stored on the request for every response, redirects included, so after a redirect chain
        // it holds the last code seen.
        requestExtFunc.setLastResponseCode(request, DefValueUtilKt.default_(response.c));
        CallStat callStat = getCallStat(call);
        if (callStat != null) {
            // The code is read once and drives both the report and the close decision. For
            // example, 200 or 404 reach callEnd(callStat, true) below, while any code from 300
            // through 399 inclusive, such as 302, leaves the stat open.
            int default_ = DefValueUtilKt.default_(response.c);
            HttpStatHelper httpStatHelper = this.statHelper;
            if (httpStatHelper != null) {
                httpStatHelper.callResponseHeadersEnd(callStat, default_);
            }
            // Redirects (3xx) keep the call stat open for the follow-up request.
            if (default_ < 300 || default_ > 399) {
                HttpStatHelper httpStatHelper2 = this.statHelper;
                if (httpStatHelper2 != null) {
                    httpStatHelper2.callEnd(callStat, true);
                }
            }
        }
    }

    @Override // i.EventListener
    public void responseHeadersStart(@NotNull Call call) {
        n.g(call, "call");
        super.responseHeadersStart(call);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.responseHeadersStart(call);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            iNetworkEvent.onEvent(Event.RESPONSE_HEADER_START, toICall(call));
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            // Starts the response-header phase ended in responseHeadersEnd.
            timeStat.responseHeadersStart();
        }
    }

    @Override // i.EventListener
    public void secureConnectEnd(@NotNull Call call, @Nullable Handshake handshake) {
        n.g(call, "call");
        super.secureConnectEnd(call, handshake);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.secureConnectEnd(call, handshake);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            Event event = Event.SECURE_CONNECT_END;
            ICall iCall = toICall(call);
            Object[] objArr = new Object[2];
            // A null handshake becomes a plain Object so slot 0 is never null; slot 1 carries the
            // full URL string.
            objArr[0] = handshake != null ? handshake : new Object();
            String httpUrl = call.request().a.toString();
            n.c(httpUrl, "call.request().url.toString()");
            objArr[1] = httpUrl;
            iNetworkEvent.onEvent(event, iCall, objArr);
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            // Closes the TLS phase opened by secureConnectStart; plain-text connections never
            // reach either.
            timeStat.tlsEnd();
        }
    }

    @Override // i.EventListener
    public void secureConnectStart(@NotNull Call call) {
        n.g(call, "call");
        super.secureConnectStart(call);
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.secureConnectStart(call);
        }
        INetworkEvent iNetworkEvent = this.dispatcher;
        if (iNetworkEvent != null) {
            iNetworkEvent.onEvent(Event.SECURE_CONNECT_START, toICall(call));
        }
        TimeStat timeStat = CallExtFunc.getTimeStat(call);
        if (timeStat != null) {
            // Opens the TLS phase on the call's timing record, if one is attached.
            timeStat.tlsStart();
        }
    }
}
