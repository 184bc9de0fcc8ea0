/*
 * Groups one session's chains with its id, stay time and the chain id to resume, which starts at
 * EventId.DEFAULT_CHAIN_ID.
 */
package com.platform.usercenter.tech_support.visit.entity;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.trace.visit.EventId;

import java.util.LinkedList;
import java.util.List;

@Keep
public class UcVisitSession {
    public String sessionId;
    public int stayTime;
    public int resumeChainId = EventId.DEFAULT_CHAIN_ID;
    public List<UcVisitChain> chainList = new LinkedList<>();
}
