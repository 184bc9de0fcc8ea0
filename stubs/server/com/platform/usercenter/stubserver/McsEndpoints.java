// Stand-in: part of the loopback server that replaces the app's servers (see StubServer and the README).
package com.platform.usercenter.stubserver;

import com.nearme.mcs.proto.MCSProto.Transfer.AppInfoEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.Header;
import com.nearme.mcs.proto.MCSProto.Transfer.MessageEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.ResponseEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.StatisticsEntity;
import com.nearme.mcs.proto.MCSProto.Transfer.TransferRequest;
import com.nearme.mcs.proto.MCSProto.Transfer.TransferResponse;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The MCS push server as the MCS core (com.nearme.mcs) calls it: protobuf {@code TransferRequest}s
 * POSTed to {@link #PATH} (the MCS host setting {@code HostUtils.setServerUrl}), told apart by their
 * header's request type, answered with a {@code TransferResponse}:
 * <ul>
 * <li>pull strategy: the server's pull schedule (pull again, days and hours between pulls, pings);</li>
 * <li>pull message: the pending messages of the packages the device pulls for (the host package
 * and the packages its app-info reports named), each handed out once;</li>
 * <li>statistics: the statuses a device reports for each message id are kept (read, deleted ...);</li>
 * <li>app info: the packages on the device that use MCS; exp log: accepted.</li>
 * </ul>
 * The operator queues messages with {@link #queue}.
 */
public final class McsEndpoints implements StubServer.Endpoints {
    public static final String PATH = "/mcs/transfer";
    private static final McsEndpoints INSTANCE = new McsEndpoints();
    private static boolean installed;

    private static final class Message {
        final String msgId;
        final String pkgName;
        final String title;
        final String content;
        final String rule;
        final long deadline;
        boolean handedOut;
        final List<StatisticsEntity.MsgStatus> statuses = new ArrayList<>();

        Message(String msgId, String pkgName, String title, String content, String rule, long deadline) {
            this.msgId = msgId;
            this.pkgName = pkgName;
            this.title = title;
            this.content = content;
            this.rule = rule;
            this.deadline = deadline;
        }
    }

    private final Map<String, Message> messages = new LinkedHashMap<>();
    private final Map<String, Set<String>> packagesByDevice = new HashMap<>();

    /** Registers these endpoints once; returns the URL the MCS host setting takes. */
    public static synchronized String install() {
        String url = StubServer.start();
        if (!installed) {
            StubServer.register(INSTANCE);
            installed = true;
        }
        return url + PATH;
    }

    /** The operator queues a message for a package. */
    public static void queue(String pkgName, String msgId, String title, String content) {
        queue(pkgName, msgId, title, content, "", 0);
    }

    /**
     * The operator queues a message with a rule (e.g. the inside rule that cancels the messages
     * whose ids its content lists) and a delay in ms after arrival before it is delivered.
     */
    public static void queue(String pkgName, String msgId, String title, String content, String rule, long deadline) {
        synchronized (INSTANCE) {
            INSTANCE.messages.put(msgId, new Message(msgId, pkgName, title, content, rule, deadline));
        }
    }

    /** Whether a device has pulled the message. */
    public static boolean handedOut(String msgId) {
        synchronized (INSTANCE) {
            Message message = INSTANCE.messages.get(msgId);
            return message != null && message.handedOut;
        }
    }

    /** Whether a device has reported the message as read by its user. */
    public static boolean read(String msgId) {
        synchronized (INSTANCE) {
            Message message = INSTANCE.messages.get(msgId);
            return message != null && message.statuses.contains(StatisticsEntity.MsgStatus.STATUS_USER_READ_MSG);
        }
    }

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) throws IOException {
        if (!"POST".equals(request.method) || !PATH.equals(request.path)) {
            return false;
        }
        TransferRequest transfer;
        try {
            transfer = TransferRequest.parseFrom(request.body);
        } catch (IOException e) {
            response.status(400).json("{\"error\":\"not a transfer request\"}");
            return true;
        }
        Header header = transfer.getRequestHeader();
        String device = transfer.getRequestEntity().getDeviceId();
        ResponseEntity.Builder entity = ResponseEntity.newBuilder().setResultCode(200);
        synchronized (this) {
            Set<String> packages = packagesByDevice.computeIfAbsent(device, key -> new HashSet<>());
            packages.add(header.getHostPkgName());
            switch (header.getRequestType()) {
                case TYPE_RECESSION_STRATEGY:
                    entity.setNeedNextTimes(true).setPullStategyDelayDays(7).setPullMsgDelayHour(6)
                            .setPingMaxTimes(3).setPingPeriod(60);
                    break;
                case TYPE_PULL_MESSAGE:
                    for (Message message : messages.values()) {
                        if (!message.handedOut && packages.contains(message.pkgName)) {
                            message.handedOut = true;
                            entity.addMessageEntities(MessageEntity.newBuilder().setMsgId(message.msgId)
                                    .setPkgName(message.pkgName).setTitle(message.title)
                                    .setContent(message.content).setMsgRule(message.rule).setDeadline(message.deadline)
                                    .setExpireTime(24L * 60 * 60 * 1000).setForcedDelivery(false));
                        }
                    }
                    entity.setPullTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    break;
                case TYPE_REPORT_STATISTICS:
                    for (StatisticsEntity statistics : transfer.getRequestEntity().getStatisticsEntitiesList()) {
                        Message message = messages.get(statistics.getMsgId());
                        if (message != null) {
                            message.statuses.addAll(statistics.getMsgStatusListList());
                        }
                    }
                    break;
                case TYPE_REPORT_APP_INFO:
                    for (AppInfoEntity app : transfer.getRequestEntity().getAppInfoEntitiesList()) {
                        packages.add(app.getAppPkgName());
                    }
                    break;
                default:
                    break;
            }
        }
        TransferResponse reply = TransferResponse.newBuilder().setResponseHeader(header).setResponseEntity(entity).build();
        response.bytes("application/x-protobuf", reply.toByteArray());
        return true;
    }
}
