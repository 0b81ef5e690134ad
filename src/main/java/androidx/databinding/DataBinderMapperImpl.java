/*
 * Registers the app package's binding mapper so merged lookups can reach its bindings.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new rdc.cfc.mwallet.DataBinderMapperImpl());
  }
}
