/*
 * Builds the family repository by passing the local and the empty account source instances to
 * CompositeAccountSource.getInstance on every call.
 */
package com.platform.usercenter.repository;

import com.platform.usercenter.data.source.CompositeAccountSource;
import com.platform.usercenter.data.source.impl.EmptyAccountSource;
import com.platform.usercenter.data.source.impl.LocalAccountSource;

public class FamilyRepositoryProvider {
    public static CompositeAccountSource getFamilyRepository() {
        return CompositeAccountSource.getInstance(LocalAccountSource.getInstance(), EmptyAccountSource.getInstance());
    }
}
