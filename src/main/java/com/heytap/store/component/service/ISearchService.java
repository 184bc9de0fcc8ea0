package com.heytap.store.component.service;

/** The search component's service, registered with the component router under this interface's name. */
public interface ISearchService {
}
