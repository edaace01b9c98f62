package unnamed;

import java.util.Collections;
import java.util.List;

public final class Model {
    private Model() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static final class LiveScheduleItem extends com.google.protobuf.GeneratedMessageLite<LiveScheduleItem, LiveScheduleItem.Builder> implements LiveScheduleItemOrBuilder {
        private static final LiveScheduleItem DEFAULT_INSTANCE;
        public static final int TIME_FIELD_NUMBER = 1;
        public static final int TITLE_FIELD_NUMBER = 2;
        private static volatile com.google.protobuf.Parser<LiveScheduleItem> PARSER;
        private String time_ = "";
        private String title_ = "";

        static {
            LiveScheduleItem defaultInstance = new LiveScheduleItem();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(LiveScheduleItem.class, defaultInstance);
        }

        private LiveScheduleItem() {
        }

        public static LiveScheduleItem parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveScheduleItem parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveScheduleItem parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveScheduleItem parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveScheduleItem parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveScheduleItem parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveScheduleItem parseFrom(java.io.InputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveScheduleItem parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveScheduleItem parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveScheduleItem parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveScheduleItem parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveScheduleItem parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LiveScheduleItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LiveScheduleItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<LiveScheduleItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // Model.LiveScheduleItemOrBuilder
        public String getTime() {
            return time_;
        }

        @Override // Model.LiveScheduleItemOrBuilder
        public com.google.protobuf.ByteString getTimeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(time_);
        }

        private void setTime(String value) {
            value.getClass();
            time_ = value;
        }

        private void clearTime() {
            time_ = getDefaultInstance().getTime();
        }

        private void setTimeBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            time_ = value.toStringUtf8();
        }

        @Override // Model.LiveScheduleItemOrBuilder
        public String getTitle() {
            return title_;
        }

        @Override // Model.LiveScheduleItemOrBuilder
        public com.google.protobuf.ByteString getTitleBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(title_);
        }

        private void setTitle(String value) {
            value.getClass();
            title_ = value;
        }

        private void clearTitle() {
            title_ = getDefaultInstance().getTitle();
        }

        private void setTitleBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LiveScheduleItem();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"time_", "title_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    com.google.protobuf.Parser<LiveScheduleItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (LiveScheduleItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LiveScheduleItem, Builder> implements LiveScheduleItemOrBuilder {
            private Builder() {
                super(LiveScheduleItem.DEFAULT_INSTANCE);
            }

            @Override // Model.LiveScheduleItemOrBuilder
            public String getTime() {
                return ((LiveScheduleItem) instance).getTime();
            }

            @Override // Model.LiveScheduleItemOrBuilder
            public com.google.protobuf.ByteString getTimeBytes() {
                return ((LiveScheduleItem) instance).getTimeBytes();
            }

            public Builder setTime(String value) {
                copyOnWrite();
                ((LiveScheduleItem) instance).setTime(value);
                return this;
            }

            public Builder clearTime() {
                copyOnWrite();
                ((LiveScheduleItem) instance).clearTime();
                return this;
            }

            public Builder setTimeBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((LiveScheduleItem) instance).setTimeBytes(value);
                return this;
            }

            @Override // Model.LiveScheduleItemOrBuilder
            public String getTitle() {
                return ((LiveScheduleItem) instance).getTitle();
            }

            @Override // Model.LiveScheduleItemOrBuilder
            public com.google.protobuf.ByteString getTitleBytes() {
                return ((LiveScheduleItem) instance).getTitleBytes();
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                ((LiveScheduleItem) instance).setTitle(value);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                ((LiveScheduleItem) instance).clearTitle();
                return this;
            }

            public Builder setTitleBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((LiveScheduleItem) instance).setTitleBytes(value);
                return this;
            }
        }
    }

    public interface LiveScheduleItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        String getTime();

        com.google.protobuf.ByteString getTimeBytes();

        String getTitle();

        com.google.protobuf.ByteString getTitleBytes();
    }

    public static final class Category extends com.google.protobuf.GeneratedMessageLite<Category, Category.Builder> implements CategoryOrBuilder {
        public static final int CHILDREN_FIELD_NUMBER = 5;
        private static final Category DEFAULT_INSTANCE;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int IMAGE_URL_FIELD_NUMBER = 4;
        public static final int NAME_FIELD_NUMBER = 2;
        private static volatile com.google.protobuf.Parser<Category> PARSER;
        public static final int URL_FIELD_NUMBER = 3;
        private String id_ = "";
        private String name_ = "";
        private String url_ = "";
        private String imageUrl_ = "";
        private com.google.protobuf.Internal.ProtobufList<Category> children_ = emptyProtobufList();

        static {
            Category defaultInstance = new Category();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Category.class, defaultInstance);
        }

        private Category() {
        }

        public static Category parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Category parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Category parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Category parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Category parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Category parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Category parseFrom(java.io.InputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Category parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Category parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Category parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Category parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Category parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Category prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Category getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<Category> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // Model.CategoryOrBuilder
        public String getId() {
            return id_;
        }

        @Override // Model.CategoryOrBuilder
        public com.google.protobuf.ByteString getIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(id_);
        }

        private void setId(String value) {
            value.getClass();
            id_ = value;
        }

        private void clearId() {
            id_ = getDefaultInstance().getId();
        }

        private void setIdBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            id_ = value.toStringUtf8();
        }

        @Override // Model.CategoryOrBuilder
        public String getName() {
            return name_;
        }

        @Override // Model.CategoryOrBuilder
        public com.google.protobuf.ByteString getNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(name_);
        }

        private void setName(String value) {
            value.getClass();
            name_ = value;
        }

        private void clearName() {
            name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        @Override // Model.CategoryOrBuilder
        public String getUrl() {
            return url_;
        }

        @Override // Model.CategoryOrBuilder
        public com.google.protobuf.ByteString getUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(url_);
        }

        private void setUrl(String value) {
            value.getClass();
            url_ = value;
        }

        private void clearUrl() {
            url_ = getDefaultInstance().getUrl();
        }

        private void setUrlBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            url_ = value.toStringUtf8();
        }

        @Override // Model.CategoryOrBuilder
        public String getImageUrl() {
            return imageUrl_;
        }

        @Override // Model.CategoryOrBuilder
        public com.google.protobuf.ByteString getImageUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
        }

        private void setImageUrl(String value) {
            value.getClass();
            imageUrl_ = value;
        }

        private void clearImageUrl() {
            imageUrl_ = getDefaultInstance().getImageUrl();
        }

        private void setImageUrlBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            imageUrl_ = value.toStringUtf8();
        }

        @Override // Model.CategoryOrBuilder
        public List<Category> getChildrenList() {
            return children_;
        }

        public List<? extends CategoryOrBuilder> getChildrenOrBuilderList() {
            return children_;
        }

        @Override // Model.CategoryOrBuilder
        public int getChildrenCount() {
            return children_.size();
        }

        @Override // Model.CategoryOrBuilder
        public Category getChildren(int index) {
            return children_.get(index);
        }

        public CategoryOrBuilder getChildrenOrBuilder(int index) {
            return children_.get(index);
        }

        private void ensureChildrenIsMutable() {
            com.google.protobuf.Internal.ProtobufList<Category> tmp = children_;
            if (!tmp.isModifiable()) {
                children_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setChildren(int index, Category value) {
            value.getClass();
            ensureChildrenIsMutable();
            children_.set(index, value);
        }

        private void addChildren(Category value) {
            value.getClass();
            ensureChildrenIsMutable();
            children_.add(value);
        }

        private void addChildren(int index, Category value) {
            value.getClass();
            ensureChildrenIsMutable();
            children_.add(index, value);
        }

        private void addAllChildren(Iterable<? extends Category> values) {
            ensureChildrenIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, children_);
        }

        private void clearChildren() {
            children_ = emptyProtobufList();
        }

        private void removeChildren(int index) {
            ensureChildrenIsMutable();
            children_.remove(index);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Category();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u001b", new Object[]{"id_", "name_", "url_", "imageUrl_", "children_", Category.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    com.google.protobuf.Parser<Category> parser = PARSER;
                    if (parser == null) {
                        synchronized (Category.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Category, Builder> implements CategoryOrBuilder {
            private Builder() {
                super(Category.DEFAULT_INSTANCE);
            }

            @Override // Model.CategoryOrBuilder
            public String getId() {
                return ((Category) instance).getId();
            }

            @Override // Model.CategoryOrBuilder
            public com.google.protobuf.ByteString getIdBytes() {
                return ((Category) instance).getIdBytes();
            }

            public Builder setId(String value) {
                copyOnWrite();
                ((Category) instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((Category) instance).clearId();
                return this;
            }

            public Builder setIdBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((Category) instance).setIdBytes(value);
                return this;
            }

            @Override // Model.CategoryOrBuilder
            public String getName() {
                return ((Category) instance).getName();
            }

            @Override // Model.CategoryOrBuilder
            public com.google.protobuf.ByteString getNameBytes() {
                return ((Category) instance).getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                ((Category) instance).setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((Category) instance).clearName();
                return this;
            }

            public Builder setNameBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((Category) instance).setNameBytes(value);
                return this;
            }

            @Override // Model.CategoryOrBuilder
            public String getUrl() {
                return ((Category) instance).getUrl();
            }

            @Override // Model.CategoryOrBuilder
            public com.google.protobuf.ByteString getUrlBytes() {
                return ((Category) instance).getUrlBytes();
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                ((Category) instance).setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                ((Category) instance).clearUrl();
                return this;
            }

            public Builder setUrlBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((Category) instance).setUrlBytes(value);
                return this;
            }

            @Override // Model.CategoryOrBuilder
            public String getImageUrl() {
                return ((Category) instance).getImageUrl();
            }

            @Override // Model.CategoryOrBuilder
            public com.google.protobuf.ByteString getImageUrlBytes() {
                return ((Category) instance).getImageUrlBytes();
            }

            public Builder setImageUrl(String value) {
                copyOnWrite();
                ((Category) instance).setImageUrl(value);
                return this;
            }

            public Builder clearImageUrl() {
                copyOnWrite();
                ((Category) instance).clearImageUrl();
                return this;
            }

            public Builder setImageUrlBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((Category) instance).setImageUrlBytes(value);
                return this;
            }

            @Override // Model.CategoryOrBuilder
            public List<Category> getChildrenList() {
                return Collections.unmodifiableList(((Category) instance).getChildrenList());
            }

            @Override // Model.CategoryOrBuilder
            public int getChildrenCount() {
                return ((Category) instance).getChildrenCount();
            }

            @Override // Model.CategoryOrBuilder
            public Category getChildren(int index) {
                return ((Category) instance).getChildren(index);
            }

            public Builder setChildren(int index, Category value) {
                copyOnWrite();
                ((Category) instance).setChildren(index, value);
                return this;
            }

            public Builder setChildren(int index, Builder builderForValue) {
                copyOnWrite();
                ((Category) instance).setChildren(index, builderForValue.build());
                return this;
            }

            public Builder addChildren(Category value) {
                copyOnWrite();
                ((Category) instance).addChildren(value);
                return this;
            }

            public Builder addChildren(int index, Category value) {
                copyOnWrite();
                ((Category) instance).addChildren(index, value);
                return this;
            }

            public Builder addChildren(Builder builderForValue) {
                copyOnWrite();
                ((Category) instance).addChildren(builderForValue.build());
                return this;
            }

            public Builder addChildren(int index, Builder builderForValue) {
                copyOnWrite();
                ((Category) instance).addChildren(index, builderForValue.build());
                return this;
            }

            public Builder addAllChildren(Iterable<? extends Category> values) {
                copyOnWrite();
                ((Category) instance).addAllChildren(values);
                return this;
            }

            public Builder clearChildren() {
                copyOnWrite();
                ((Category) instance).clearChildren();
                return this;
            }

            public Builder removeChildren(int index) {
                copyOnWrite();
                ((Category) instance).removeChildren(index);
                return this;
            }
        }
    }

    public interface CategoryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        Category getChildren(int index);

        int getChildrenCount();

        List<Category> getChildrenList();

        String getId();

        com.google.protobuf.ByteString getIdBytes();

        String getImageUrl();

        com.google.protobuf.ByteString getImageUrlBytes();

        String getName();

        com.google.protobuf.ByteString getNameBytes();

        String getUrl();

        com.google.protobuf.ByteString getUrlBytes();
    }

    public static final class VodItem extends com.google.protobuf.GeneratedMessageLite<VodItem, VodItem.Builder> implements VodItemOrBuilder {
        private static final VodItem DEFAULT_INSTANCE;
        public static final int DURATION_FIELD_NUMBER = 7;
        public static final int EXCERPT_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int IMAGE_URL_FIELD_NUMBER = 5;
        public static final int NAME_FIELD_NUMBER = 2;
        private static volatile com.google.protobuf.Parser<VodItem> PARSER;
        public static final int TIMESTAMP_FIELD_NUMBER = 6;
        public static final int URL_FIELD_NUMBER = 4;
        private int id_;
        private int timestamp_;
        private String name_ = "";
        private String excerpt_ = "";
        private String url_ = "";
        private String imageUrl_ = "";
        private String duration_ = "";

        static {
            VodItem defaultInstance = new VodItem();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(VodItem.class, defaultInstance);
        }

        private VodItem() {
        }

        public static VodItem parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VodItem parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VodItem parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VodItem parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VodItem parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VodItem parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VodItem parseFrom(java.io.InputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VodItem parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VodItem parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VodItem parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VodItem parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VodItem parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VodItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static VodItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<VodItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // Model.VodItemOrBuilder
        public int getId() {
            return id_;
        }

        private void setId(int i) {
            id_ = i;
        }

        private void clearId() {
            id_ = 0;
        }

        @Override // Model.VodItemOrBuilder
        public String getName() {
            return name_;
        }

        @Override // Model.VodItemOrBuilder
        public com.google.protobuf.ByteString getNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(name_);
        }

        private void setName(String value) {
            value.getClass();
            name_ = value;
        }

        private void clearName() {
            name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        @Override // Model.VodItemOrBuilder
        public String getExcerpt() {
            return excerpt_;
        }

        @Override // Model.VodItemOrBuilder
        public com.google.protobuf.ByteString getExcerptBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(excerpt_);
        }

        private void setExcerpt(String value) {
            value.getClass();
            excerpt_ = value;
        }

        private void clearExcerpt() {
            excerpt_ = getDefaultInstance().getExcerpt();
        }

        private void setExcerptBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            excerpt_ = value.toStringUtf8();
        }

        @Override // Model.VodItemOrBuilder
        public String getUrl() {
            return url_;
        }

        @Override // Model.VodItemOrBuilder
        public com.google.protobuf.ByteString getUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(url_);
        }

        private void setUrl(String value) {
            value.getClass();
            url_ = value;
        }

        private void clearUrl() {
            url_ = getDefaultInstance().getUrl();
        }

        private void setUrlBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            url_ = value.toStringUtf8();
        }

        @Override // Model.VodItemOrBuilder
        public String getImageUrl() {
            return imageUrl_;
        }

        @Override // Model.VodItemOrBuilder
        public com.google.protobuf.ByteString getImageUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
        }

        private void setImageUrl(String value) {
            value.getClass();
            imageUrl_ = value;
        }

        private void clearImageUrl() {
            imageUrl_ = getDefaultInstance().getImageUrl();
        }

        private void setImageUrlBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            imageUrl_ = value.toStringUtf8();
        }

        @Override // Model.VodItemOrBuilder
        public int getTimestamp() {
            return timestamp_;
        }

        private void setTimestamp(int i) {
            timestamp_ = i;
        }

        private void clearTimestamp() {
            timestamp_ = 0;
        }

        @Override // Model.VodItemOrBuilder
        public String getDuration() {
            return duration_;
        }

        @Override // Model.VodItemOrBuilder
        public com.google.protobuf.ByteString getDurationBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(duration_);
        }

        private void setDuration(String value) {
            value.getClass();
            duration_ = value;
        }

        private void clearDuration() {
            duration_ = getDefaultInstance().getDuration();
        }

        private void setDurationBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            duration_ = value.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VodItem();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u0004\u0007Ȉ", new Object[]{"id_", "name_", "excerpt_", "url_", "imageUrl_", "timestamp_", "duration_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    com.google.protobuf.Parser<VodItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (VodItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<VodItem, Builder> implements VodItemOrBuilder {
            private Builder() {
                super(VodItem.DEFAULT_INSTANCE);
            }

            @Override // Model.VodItemOrBuilder
            public int getId() {
                return ((VodItem) instance).getId();
            }

            public Builder setId(int value) {
                copyOnWrite();
                ((VodItem) instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((VodItem) instance).clearId();
                return this;
            }

            @Override // Model.VodItemOrBuilder
            public String getName() {
                return ((VodItem) instance).getName();
            }

            @Override // Model.VodItemOrBuilder
            public com.google.protobuf.ByteString getNameBytes() {
                return ((VodItem) instance).getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                ((VodItem) instance).setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((VodItem) instance).clearName();
                return this;
            }

            public Builder setNameBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((VodItem) instance).setNameBytes(value);
                return this;
            }

            @Override // Model.VodItemOrBuilder
            public String getExcerpt() {
                return ((VodItem) instance).getExcerpt();
            }

            @Override // Model.VodItemOrBuilder
            public com.google.protobuf.ByteString getExcerptBytes() {
                return ((VodItem) instance).getExcerptBytes();
            }

            public Builder setExcerpt(String value) {
                copyOnWrite();
                ((VodItem) instance).setExcerpt(value);
                return this;
            }

            public Builder clearExcerpt() {
                copyOnWrite();
                ((VodItem) instance).clearExcerpt();
                return this;
            }

            public Builder setExcerptBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((VodItem) instance).setExcerptBytes(value);
                return this;
            }

            @Override // Model.VodItemOrBuilder
            public String getUrl() {
                return ((VodItem) instance).getUrl();
            }

            @Override // Model.VodItemOrBuilder
            public com.google.protobuf.ByteString getUrlBytes() {
                return ((VodItem) instance).getUrlBytes();
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                ((VodItem) instance).setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                ((VodItem) instance).clearUrl();
                return this;
            }

            public Builder setUrlBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((VodItem) instance).setUrlBytes(value);
                return this;
            }

            @Override // Model.VodItemOrBuilder
            public String getImageUrl() {
                return ((VodItem) instance).getImageUrl();
            }

            @Override // Model.VodItemOrBuilder
            public com.google.protobuf.ByteString getImageUrlBytes() {
                return ((VodItem) instance).getImageUrlBytes();
            }

            public Builder setImageUrl(String value) {
                copyOnWrite();
                ((VodItem) instance).setImageUrl(value);
                return this;
            }

            public Builder clearImageUrl() {
                copyOnWrite();
                ((VodItem) instance).clearImageUrl();
                return this;
            }

            public Builder setImageUrlBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((VodItem) instance).setImageUrlBytes(value);
                return this;
            }

            @Override // Model.VodItemOrBuilder
            public int getTimestamp() {
                return ((VodItem) instance).getTimestamp();
            }

            public Builder setTimestamp(int value) {
                copyOnWrite();
                ((VodItem) instance).setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((VodItem) instance).clearTimestamp();
                return this;
            }

            @Override // Model.VodItemOrBuilder
            public String getDuration() {
                return ((VodItem) instance).getDuration();
            }

            @Override // Model.VodItemOrBuilder
            public com.google.protobuf.ByteString getDurationBytes() {
                return ((VodItem) instance).getDurationBytes();
            }

            public Builder setDuration(String value) {
                copyOnWrite();
                ((VodItem) instance).setDuration(value);
                return this;
            }

            public Builder clearDuration() {
                copyOnWrite();
                ((VodItem) instance).clearDuration();
                return this;
            }

            public Builder setDurationBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((VodItem) instance).setDurationBytes(value);
                return this;
            }
        }
    }

    public interface VodItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        String getDuration();

        com.google.protobuf.ByteString getDurationBytes();

        String getExcerpt();

        com.google.protobuf.ByteString getExcerptBytes();

        int getId();

        String getImageUrl();

        com.google.protobuf.ByteString getImageUrlBytes();

        String getName();

        com.google.protobuf.ByteString getNameBytes();

        int getTimestamp();

        String getUrl();

        com.google.protobuf.ByteString getUrlBytes();
    }

    public static final class LiveItem extends com.google.protobuf.GeneratedMessageLite<LiveItem, LiveItem.Builder> implements LiveItemOrBuilder {
        public static final int CN_NAME_FIELD_NUMBER = 2;
        private static final LiveItem DEFAULT_INSTANCE;
        public static final int EN_NAME_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int IMAGE_URL_FIELD_NUMBER = 4;
        private static volatile com.google.protobuf.Parser<LiveItem> PARSER;
        public static final int ROUTES_FIELD_NUMBER = 5;
        private String id_ = "";
        private String cnName_ = "";
        private String enName_ = "";
        private String imageUrl_ = "";
        private com.google.protobuf.Internal.ProtobufList<ChannelRoute> routes_ = emptyProtobufList();

        static {
            LiveItem defaultInstance = new LiveItem();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(LiveItem.class, defaultInstance);
        }

        private LiveItem() {
        }

        public static LiveItem parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveItem parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveItem parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveItem parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveItem parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveItem parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveItem parseFrom(java.io.InputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveItem parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveItem parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveItem parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveItem parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveItem parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LiveItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LiveItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<LiveItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // Model.LiveItemOrBuilder
        public String getId() {
            return id_;
        }

        @Override // Model.LiveItemOrBuilder
        public com.google.protobuf.ByteString getIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(id_);
        }

        private void setId(String value) {
            value.getClass();
            id_ = value;
        }

        private void clearId() {
            id_ = getDefaultInstance().getId();
        }

        private void setIdBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            id_ = value.toStringUtf8();
        }

        @Override // Model.LiveItemOrBuilder
        public String getCnName() {
            return cnName_;
        }

        @Override // Model.LiveItemOrBuilder
        public com.google.protobuf.ByteString getCnNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(cnName_);
        }

        private void setCnName(String value) {
            value.getClass();
            cnName_ = value;
        }

        private void clearCnName() {
            cnName_ = getDefaultInstance().getCnName();
        }

        private void setCnNameBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            cnName_ = value.toStringUtf8();
        }

        @Override // Model.LiveItemOrBuilder
        public String getEnName() {
            return enName_;
        }

        @Override // Model.LiveItemOrBuilder
        public com.google.protobuf.ByteString getEnNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(enName_);
        }

        private void setEnName(String value) {
            value.getClass();
            enName_ = value;
        }

        private void clearEnName() {
            enName_ = getDefaultInstance().getEnName();
        }

        private void setEnNameBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            enName_ = value.toStringUtf8();
        }

        @Override // Model.LiveItemOrBuilder
        public String getImageUrl() {
            return imageUrl_;
        }

        @Override // Model.LiveItemOrBuilder
        public com.google.protobuf.ByteString getImageUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
        }

        private void setImageUrl(String value) {
            value.getClass();
            imageUrl_ = value;
        }

        private void clearImageUrl() {
            imageUrl_ = getDefaultInstance().getImageUrl();
        }

        private void setImageUrlBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            imageUrl_ = value.toStringUtf8();
        }

        @Override // Model.LiveItemOrBuilder
        public List<ChannelRoute> getRoutesList() {
            return routes_;
        }

        public List<? extends ChannelRouteOrBuilder> getRoutesOrBuilderList() {
            return routes_;
        }

        @Override // Model.LiveItemOrBuilder
        public int getRoutesCount() {
            return routes_.size();
        }

        @Override // Model.LiveItemOrBuilder
        public ChannelRoute getRoutes(int index) {
            return routes_.get(index);
        }

        public ChannelRouteOrBuilder getRoutesOrBuilder(int index) {
            return routes_.get(index);
        }

        private void ensureRoutesIsMutable() {
            com.google.protobuf.Internal.ProtobufList<ChannelRoute> tmp = routes_;
            if (!tmp.isModifiable()) {
                routes_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setRoutes(int index, ChannelRoute value) {
            value.getClass();
            ensureRoutesIsMutable();
            routes_.set(index, value);
        }

        private void addRoutes(ChannelRoute value) {
            value.getClass();
            ensureRoutesIsMutable();
            routes_.add(value);
        }

        private void addRoutes(int index, ChannelRoute value) {
            value.getClass();
            ensureRoutesIsMutable();
            routes_.add(index, value);
        }

        private void addAllRoutes(Iterable<? extends ChannelRoute> values) {
            ensureRoutesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, routes_);
        }

        private void clearRoutes() {
            routes_ = emptyProtobufList();
        }

        private void removeRoutes(int index) {
            ensureRoutesIsMutable();
            routes_.remove(index);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LiveItem();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u001b", new Object[]{"id_", "cnName_", "enName_", "imageUrl_", "routes_", ChannelRoute.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    com.google.protobuf.Parser<LiveItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (LiveItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LiveItem, Builder> implements LiveItemOrBuilder {
            private Builder() {
                super(LiveItem.DEFAULT_INSTANCE);
            }

            @Override // Model.LiveItemOrBuilder
            public String getId() {
                return ((LiveItem) instance).getId();
            }

            @Override // Model.LiveItemOrBuilder
            public com.google.protobuf.ByteString getIdBytes() {
                return ((LiveItem) instance).getIdBytes();
            }

            public Builder setId(String value) {
                copyOnWrite();
                ((LiveItem) instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((LiveItem) instance).clearId();
                return this;
            }

            public Builder setIdBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((LiveItem) instance).setIdBytes(value);
                return this;
            }

            @Override // Model.LiveItemOrBuilder
            public String getCnName() {
                return ((LiveItem) instance).getCnName();
            }

            @Override // Model.LiveItemOrBuilder
            public com.google.protobuf.ByteString getCnNameBytes() {
                return ((LiveItem) instance).getCnNameBytes();
            }

            public Builder setCnName(String value) {
                copyOnWrite();
                ((LiveItem) instance).setCnName(value);
                return this;
            }

            public Builder clearCnName() {
                copyOnWrite();
                ((LiveItem) instance).clearCnName();
                return this;
            }

            public Builder setCnNameBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((LiveItem) instance).setCnNameBytes(value);
                return this;
            }

            @Override // Model.LiveItemOrBuilder
            public String getEnName() {
                return ((LiveItem) instance).getEnName();
            }

            @Override // Model.LiveItemOrBuilder
            public com.google.protobuf.ByteString getEnNameBytes() {
                return ((LiveItem) instance).getEnNameBytes();
            }

            public Builder setEnName(String value) {
                copyOnWrite();
                ((LiveItem) instance).setEnName(value);
                return this;
            }

            public Builder clearEnName() {
                copyOnWrite();
                ((LiveItem) instance).clearEnName();
                return this;
            }

            public Builder setEnNameBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((LiveItem) instance).setEnNameBytes(value);
                return this;
            }

            @Override // Model.LiveItemOrBuilder
            public String getImageUrl() {
                return ((LiveItem) instance).getImageUrl();
            }

            @Override // Model.LiveItemOrBuilder
            public com.google.protobuf.ByteString getImageUrlBytes() {
                return ((LiveItem) instance).getImageUrlBytes();
            }

            public Builder setImageUrl(String value) {
                copyOnWrite();
                ((LiveItem) instance).setImageUrl(value);
                return this;
            }

            public Builder clearImageUrl() {
                copyOnWrite();
                ((LiveItem) instance).clearImageUrl();
                return this;
            }

            public Builder setImageUrlBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((LiveItem) instance).setImageUrlBytes(value);
                return this;
            }

            @Override // Model.LiveItemOrBuilder
            public List<ChannelRoute> getRoutesList() {
                return Collections.unmodifiableList(((LiveItem) instance).getRoutesList());
            }

            @Override // Model.LiveItemOrBuilder
            public int getRoutesCount() {
                return ((LiveItem) instance).getRoutesCount();
            }

            @Override // Model.LiveItemOrBuilder
            public ChannelRoute getRoutes(int index) {
                return ((LiveItem) instance).getRoutes(index);
            }

            public Builder setRoutes(int index, ChannelRoute value) {
                copyOnWrite();
                ((LiveItem) instance).setRoutes(index, value);
                return this;
            }

            public Builder setRoutes(int index, ChannelRoute.Builder builderForValue) {
                copyOnWrite();
                ((LiveItem) instance).setRoutes(index, builderForValue.build());
                return this;
            }

            public Builder addRoutes(ChannelRoute value) {
                copyOnWrite();
                ((LiveItem) instance).addRoutes(value);
                return this;
            }

            public Builder addRoutes(int index, ChannelRoute value) {
                copyOnWrite();
                ((LiveItem) instance).addRoutes(index, value);
                return this;
            }

            public Builder addRoutes(ChannelRoute.Builder builderForValue) {
                copyOnWrite();
                ((LiveItem) instance).addRoutes(builderForValue.build());
                return this;
            }

            public Builder addRoutes(int index, ChannelRoute.Builder builderForValue) {
                copyOnWrite();
                ((LiveItem) instance).addRoutes(index, builderForValue.build());
                return this;
            }

            public Builder addAllRoutes(Iterable<? extends ChannelRoute> values) {
                copyOnWrite();
                ((LiveItem) instance).addAllRoutes(values);
                return this;
            }

            public Builder clearRoutes() {
                copyOnWrite();
                ((LiveItem) instance).clearRoutes();
                return this;
            }

            public Builder removeRoutes(int index) {
                copyOnWrite();
                ((LiveItem) instance).removeRoutes(index);
                return this;
            }
        }

        public static final class ChannelRoute extends com.google.protobuf.GeneratedMessageLite<ChannelRoute, ChannelRoute.Builder> implements ChannelRouteOrBuilder {
            public static final int BITRATE_FIELD_NUMBER = 3;
            private static final ChannelRoute DEFAULT_INSTANCE;
            public static final int OTT_BITRATE_FIELD_NUMBER = 4;
            private static volatile com.google.protobuf.Parser<ChannelRoute> PARSER = null;
            public static final int PREFIX_FIELD_NUMBER = 2;
            public static final int SERVER_FIELD_NUMBER = 1;
            public static final int URL_FIELD_NUMBER = 5;
            private String server_ = "";
            private String prefix_ = "";
            private String bitrate_ = "";
            private String ottBitrate_ = "";
            private String url_ = "";

            static {
                ChannelRoute defaultInstance = new ChannelRoute();
                DEFAULT_INSTANCE = defaultInstance;
                com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ChannelRoute.class, defaultInstance);
            }

            private ChannelRoute() {
            }

            public static ChannelRoute parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ChannelRoute parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ChannelRoute parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ChannelRoute parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ChannelRoute parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ChannelRoute parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ChannelRoute parseFrom(java.io.InputStream input) throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ChannelRoute parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ChannelRoute parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static ChannelRoute parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ChannelRoute parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ChannelRoute parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(ChannelRoute prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static ChannelRoute getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static com.google.protobuf.Parser<ChannelRoute> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override // Model.LiveItem.ChannelRouteOrBuilder
            public String getServer() {
                return server_;
            }

            @Override // Model.LiveItem.ChannelRouteOrBuilder
            public com.google.protobuf.ByteString getServerBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(server_);
            }

            private void setServer(String value) {
                value.getClass();
                server_ = value;
            }

            private void clearServer() {
                server_ = getDefaultInstance().getServer();
            }

            private void setServerBytes(com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                server_ = value.toStringUtf8();
            }

            @Override // Model.LiveItem.ChannelRouteOrBuilder
            public String getPrefix() {
                return prefix_;
            }

            @Override // Model.LiveItem.ChannelRouteOrBuilder
            public com.google.protobuf.ByteString getPrefixBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(prefix_);
            }

            private void setPrefix(String value) {
                value.getClass();
                prefix_ = value;
            }

            private void clearPrefix() {
                prefix_ = getDefaultInstance().getPrefix();
            }

            private void setPrefixBytes(com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                prefix_ = value.toStringUtf8();
            }

            @Override // Model.LiveItem.ChannelRouteOrBuilder
            public String getBitrate() {
                return bitrate_;
            }

            @Override // Model.LiveItem.ChannelRouteOrBuilder
            public com.google.protobuf.ByteString getBitrateBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(bitrate_);
            }

            private void setBitrate(String value) {
                value.getClass();
                bitrate_ = value;
            }

            private void clearBitrate() {
                bitrate_ = getDefaultInstance().getBitrate();
            }

            private void setBitrateBytes(com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                bitrate_ = value.toStringUtf8();
            }

            @Override // Model.LiveItem.ChannelRouteOrBuilder
            public String getOttBitrate() {
                return ottBitrate_;
            }

            @Override // Model.LiveItem.ChannelRouteOrBuilder
            public com.google.protobuf.ByteString getOttBitrateBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(ottBitrate_);
            }

            private void setOttBitrate(String value) {
                value.getClass();
                ottBitrate_ = value;
            }

            private void clearOttBitrate() {
                ottBitrate_ = getDefaultInstance().getOttBitrate();
            }

            private void setOttBitrateBytes(com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                ottBitrate_ = value.toStringUtf8();
            }

            @Override // Model.LiveItem.ChannelRouteOrBuilder
            public String getUrl() {
                return url_;
            }

            @Override // Model.LiveItem.ChannelRouteOrBuilder
            public com.google.protobuf.ByteString getUrlBytes() {
                return com.google.protobuf.ByteString.copyFromUtf8(url_);
            }

            private void setUrl(String value) {
                value.getClass();
                url_ = value;
            }

            private void clearUrl() {
                url_ = getDefaultInstance().getUrl();
            }

            private void setUrlBytes(com.google.protobuf.ByteString value) {
                checkByteStringIsUtf8(value);
                url_ = value.toStringUtf8();
            }

            @Override // com.google.protobuf.GeneratedMessageLite
            protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ChannelRoute();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", new Object[]{"server_", "prefix_", "bitrate_", "ottBitrate_", "url_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        com.google.protobuf.Parser<ChannelRoute> parser = PARSER;
                        if (parser == null) {
                            synchronized (ChannelRoute.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ChannelRoute, Builder> implements ChannelRouteOrBuilder {
                private Builder() {
                    super(ChannelRoute.DEFAULT_INSTANCE);
                }

                @Override // Model.LiveItem.ChannelRouteOrBuilder
                public String getServer() {
                    return ((ChannelRoute) instance).getServer();
                }

                @Override // Model.LiveItem.ChannelRouteOrBuilder
                public com.google.protobuf.ByteString getServerBytes() {
                    return ((ChannelRoute) instance).getServerBytes();
                }

                public Builder setServer(String value) {
                    copyOnWrite();
                    ((ChannelRoute) instance).setServer(value);
                    return this;
                }

                public Builder clearServer() {
                    copyOnWrite();
                    ((ChannelRoute) instance).clearServer();
                    return this;
                }

                public Builder setServerBytes(com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    ((ChannelRoute) instance).setServerBytes(value);
                    return this;
                }

                @Override // Model.LiveItem.ChannelRouteOrBuilder
                public String getPrefix() {
                    return ((ChannelRoute) instance).getPrefix();
                }

                @Override // Model.LiveItem.ChannelRouteOrBuilder
                public com.google.protobuf.ByteString getPrefixBytes() {
                    return ((ChannelRoute) instance).getPrefixBytes();
                }

                public Builder setPrefix(String value) {
                    copyOnWrite();
                    ((ChannelRoute) instance).setPrefix(value);
                    return this;
                }

                public Builder clearPrefix() {
                    copyOnWrite();
                    ((ChannelRoute) instance).clearPrefix();
                    return this;
                }

                public Builder setPrefixBytes(com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    ((ChannelRoute) instance).setPrefixBytes(value);
                    return this;
                }

                @Override // Model.LiveItem.ChannelRouteOrBuilder
                public String getBitrate() {
                    return ((ChannelRoute) instance).getBitrate();
                }

                @Override // Model.LiveItem.ChannelRouteOrBuilder
                public com.google.protobuf.ByteString getBitrateBytes() {
                    return ((ChannelRoute) instance).getBitrateBytes();
                }

                public Builder setBitrate(String value) {
                    copyOnWrite();
                    ((ChannelRoute) instance).setBitrate(value);
                    return this;
                }

                public Builder clearBitrate() {
                    copyOnWrite();
                    ((ChannelRoute) instance).clearBitrate();
                    return this;
                }

                public Builder setBitrateBytes(com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    ((ChannelRoute) instance).setBitrateBytes(value);
                    return this;
                }

                @Override // Model.LiveItem.ChannelRouteOrBuilder
                public String getOttBitrate() {
                    return ((ChannelRoute) instance).getOttBitrate();
                }

                @Override // Model.LiveItem.ChannelRouteOrBuilder
                public com.google.protobuf.ByteString getOttBitrateBytes() {
                    return ((ChannelRoute) instance).getOttBitrateBytes();
                }

                public Builder setOttBitrate(String value) {
                    copyOnWrite();
                    ((ChannelRoute) instance).setOttBitrate(value);
                    return this;
                }

                public Builder clearOttBitrate() {
                    copyOnWrite();
                    ((ChannelRoute) instance).clearOttBitrate();
                    return this;
                }

                public Builder setOttBitrateBytes(com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    ((ChannelRoute) instance).setOttBitrateBytes(value);
                    return this;
                }

                @Override // Model.LiveItem.ChannelRouteOrBuilder
                public String getUrl() {
                    return ((ChannelRoute) instance).getUrl();
                }

                @Override // Model.LiveItem.ChannelRouteOrBuilder
                public com.google.protobuf.ByteString getUrlBytes() {
                    return ((ChannelRoute) instance).getUrlBytes();
                }

                public Builder setUrl(String value) {
                    copyOnWrite();
                    ((ChannelRoute) instance).setUrl(value);
                    return this;
                }

                public Builder clearUrl() {
                    copyOnWrite();
                    ((ChannelRoute) instance).clearUrl();
                    return this;
                }

                public Builder setUrlBytes(com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    ((ChannelRoute) instance).setUrlBytes(value);
                    return this;
                }
            }
        }

        public interface ChannelRouteOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
            String getBitrate();

            com.google.protobuf.ByteString getBitrateBytes();

            String getOttBitrate();

            com.google.protobuf.ByteString getOttBitrateBytes();

            String getPrefix();

            com.google.protobuf.ByteString getPrefixBytes();

            String getServer();

            com.google.protobuf.ByteString getServerBytes();

            String getUrl();

            com.google.protobuf.ByteString getUrlBytes();
        }
    }

    public interface LiveItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        String getCnName();

        com.google.protobuf.ByteString getCnNameBytes();

        String getEnName();

        com.google.protobuf.ByteString getEnNameBytes();

        String getId();

        com.google.protobuf.ByteString getIdBytes();

        String getImageUrl();

        com.google.protobuf.ByteString getImageUrlBytes();

        LiveItem.ChannelRoute getRoutes(int index);

        int getRoutesCount();

        List<LiveItem.ChannelRoute> getRoutesList();
    }

    public static final class MenuItem extends com.google.protobuf.GeneratedMessageLite<MenuItem, MenuItem.Builder> implements MenuItemOrBuilder {
        private static final MenuItem DEFAULT_INSTANCE;
        public static final int ISCHILD_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 1;
        private static volatile com.google.protobuf.Parser<MenuItem> PARSER;
        private boolean isChild_;
        private String name_ = "";

        static {
            MenuItem defaultInstance = new MenuItem();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(MenuItem.class, defaultInstance);
        }

        private MenuItem() {
        }

        public static MenuItem parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MenuItem parseFrom(java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MenuItem parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MenuItem parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MenuItem parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MenuItem parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MenuItem parseFrom(java.io.InputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MenuItem parseFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MenuItem parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MenuItem parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MenuItem parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MenuItem parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MenuItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MenuItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<MenuItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // Model.MenuItemOrBuilder
        public String getName() {
            return name_;
        }

        @Override // Model.MenuItemOrBuilder
        public com.google.protobuf.ByteString getNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(name_);
        }

        private void setName(String value) {
            value.getClass();
            name_ = value;
        }

        private void clearName() {
            name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        @Override // Model.MenuItemOrBuilder
        public boolean getIsChild() {
            return isChild_;
        }

        private void setIsChild(boolean z) {
            isChild_ = z;
        }

        private void clearIsChild() {
            isChild_ = false;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MenuItem();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0007", new Object[]{"name_", "isChild_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    com.google.protobuf.Parser<MenuItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (MenuItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MenuItem, Builder> implements MenuItemOrBuilder {
            private Builder() {
                super(MenuItem.DEFAULT_INSTANCE);
            }

            @Override // Model.MenuItemOrBuilder
            public String getName() {
                return ((MenuItem) instance).getName();
            }

            @Override // Model.MenuItemOrBuilder
            public com.google.protobuf.ByteString getNameBytes() {
                return ((MenuItem) instance).getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                ((MenuItem) instance).setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((MenuItem) instance).clearName();
                return this;
            }

            public Builder setNameBytes(com.google.protobuf.ByteString value) {
                copyOnWrite();
                ((MenuItem) instance).setNameBytes(value);
                return this;
            }

            @Override // Model.MenuItemOrBuilder
            public boolean getIsChild() {
                return ((MenuItem) instance).getIsChild();
            }

            public Builder setIsChild(boolean value) {
                copyOnWrite();
                ((MenuItem) instance).setIsChild(value);
                return this;
            }

            public Builder clearIsChild() {
                copyOnWrite();
                ((MenuItem) instance).clearIsChild();
                return this;
            }
        }
    }

    public interface MenuItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean getIsChild();

        String getName();

        com.google.protobuf.ByteString getNameBytes();
    }
}
