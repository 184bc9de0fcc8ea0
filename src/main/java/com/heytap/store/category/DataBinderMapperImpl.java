/*
 * Supplies the data-binding layout mapping for the category module, which registers no binding
 * layouts of its own. collectDependencies returns two mappers: the library's base-adapter mapper
 * and the business-base module mapper. The framework can then resolve layouts through those two
 * mappers. tagRequiredIds and layoutIdMap stay empty, so the tag checks never throw, getDataBinder
 * always returns null, and getLayoutId always returns 0.
 */
package com.heytap.store.category;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. Order puts the library mapper ahead of the
    // business-base mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This chains to the business-base mapper, which itself depends only on the library mapper.
    result.add(new com.heytap.store.business.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // check if layoutId is a tagRequiredId and that it contains a non-null tag
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    // With no entries in tagRequiredIds, get yields 0 and the exception branch is unreachable.
    if(localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Check if layoutId is a tagRequiredId and that it contains a non-null tag.
    if (views == null || views.length == 0) {
      // An empty or null view array is answered with null before views[0] would be touched.
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // No tags are registered, so a lookup for "any_layout/0" returns null and the method returns
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any localId other than 0 gives null, since only "_all" is stored.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }
}
