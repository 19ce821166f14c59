// Stand-in for the mapper of the maker's common library (com.viterbi.common), which Maven Central does
// not serve: the app registers it beside its own; like the adapters library's, it maps no layouts.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
