/*
 * A plain holder whose single field stays false until it is set.
 */
package com.customer.feedback.sdk.model;

/**
 * Answer of the question-number check: whether FAQ categories and hot questions exist.
 */
public class QuestionNumberModel {
    public boolean data;
}
