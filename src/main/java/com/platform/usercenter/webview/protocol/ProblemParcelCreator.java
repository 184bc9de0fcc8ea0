/*
 * Rebuilds Problem objects from a Parcel and makes typed arrays for them, serving as the CREATOR
 * of Problem.
 */
package com.platform.usercenter.webview.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class ProblemParcelCreator implements Parcelable.Creator<QueryServiceProblemsProtocol.Problem> {

    @Override
    public QueryServiceProblemsProtocol.Problem createFromParcel(Parcel parcel) {
        // Reads id, name and seq in the same order that Problem.writeToParcel writes them;
        // changing only one side would misread the parcel.
        int id = parcel.readInt();
        String name = parcel.readString();
        int seq = parcel.readInt();
        QueryServiceProblemsProtocol.Problem problem = new QueryServiceProblemsProtocol.Problem();
        problem.id = id;
        problem.name = name;
        problem.seq = seq;
        return problem;
    }

    @Override
    public QueryServiceProblemsProtocol.Problem[] newArray(int size) {
        return new QueryServiceProblemsProtocol.Problem[size];
    }
}
