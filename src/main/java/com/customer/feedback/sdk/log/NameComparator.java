/*
 * Orders strings with String.compareTo, used to sort log file names.
 */
package com.customer.feedback.sdk.log;

import java.util.Comparator;

final class NameComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        return ((String)o1).compareTo((String)o2);
    }
}
