package com.platform.usercenter.member.data.entity;

/** The footer row of a service-network list. */
public class ProgressItem {
}
