/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.customer.feedback.sdk.log;

class Placeholder {
}
