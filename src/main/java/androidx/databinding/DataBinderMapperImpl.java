package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates for the whole app (the data-binding processor generates
 * it per app): it merges the app's own mapper, which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telvaro.paobu.DataBinderMapperImpl());
  }
}
