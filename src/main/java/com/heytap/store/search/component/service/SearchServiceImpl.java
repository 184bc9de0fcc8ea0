package com.heytap.store.search.component.service;

import com.heytap.store.component.service.ISearchService;

/** The search component's service. */
public class SearchServiceImpl implements ISearchService {
}
