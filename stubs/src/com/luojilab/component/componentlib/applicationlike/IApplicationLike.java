// Stand-in: the component library's module lifecycle (the luojilab component library is served by no registry).
package com.luojilab.component.componentlib.applicationlike;

/** A component's start and stop hooks; a component registers its pages and services in onCreate. */
public interface IApplicationLike {
    void onCreate();

    void onStop();
}
