package com.nearme.mcs.entity;

/**
 * 表示实体
 */
public interface Entity {
}
