/*
 * Defines two protobuf message types with their builders: SdkExceptionInfo holds one error record
 * made of error and trace strings plus count and timestamp longs, and SdkExceptionInfoList holds
 * an optional SdkMeta from SdkMessage and a repeated list of SdkExceptionInfo. At class load, the
 * file descriptor is built from the embedded serialized schema and the SdkMessage descriptor it
 * imports, and each message's descriptor and reflection accessor table are taken from it by
 * position. Reading bytes goes through each type's PARSER, which runs Builder.mergeFrom to decode
 * tagged fields and then buildPartial to hand them to a new message. writeTo and getSerializedSize
 * do the reverse. Builders come from newBuilder or toBuilder and keep their own mutable state
 * until build passes it to a message that has no setters.
 */
package com.talretor.message;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holder for the file descriptor and for each message's descriptor and accessor table; it only has
 * static members.
 */
public final class SdkExceptionMessage {
    /**
     * Built once when the class loads, from the serialized schema chunks and the SdkMessage file
     * descriptor passed as its dependency, so SdkMessage must be loadable before any type here is
     * used.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[]{
            "\n\033sdk_exception_message.proto\022\nsdkMessag" +
            "e\032\021sdk_message.proto\"o\n\024SdkExceptionInfo" +
            "List\022!\n\004meta\030\001 \001(\0132\023.sdkMessage.SdkMeta\022" +
            "4\n\016exception_data\030\002 \003(\0132\034.sdkMessage.Sdk" +
            "ExceptionInfo\"R\n\020SdkExceptionInfo\022\r\n\005err" +
            "or\030\001 \001(\t\022\r\n\005trace\030\002 \001(\t\022\r\n\005count\030\003 \001(\003\022\021" +
            "\n\ttimestamp\030\004 \001(\003B+\n\024com.talretor.messag" +
            "eB\023SdkExceptionMessageb\006proto3"
            }, new Descriptors.FileDescriptor[]{SdkMessage.getDescriptor()});
    /**
     * Index 0 is the first message type in the file, the list message. This initializer must stay
     * below descriptor, because static fields initialize in declaration order and getDescriptor
     * would otherwise return null here.
     */
    private static final Descriptors.Descriptor internal_static_sdkMessage_SdkExceptionInfoList_descriptor =
            getDescriptor().getMessageTypes().get(0);
    /**
     * Assigned in the static block below; each table pairs a message descriptor with the property
     * names used to find its reflective accessors.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_sdkMessage_SdkExceptionInfoList_fieldAccessorTable;
    /**
     * Index 1, the single exception record, assigned in the static block after the list's table.
     */
    private static final Descriptors.Descriptor internal_static_sdkMessage_SdkExceptionInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_sdkMessage_SdkExceptionInfo_fieldAccessorTable;

    static {
        // Stems in field-number order, matched against the getX, setX, hasX and clearX methods on
        // the message and Builder when ensureFieldAccessorsInitialized first runs. Renaming a
        // getter without updating this array breaks reflective calls such as getField and
        // setField.
        String[] listFieldNames = {"Meta", "ExceptionData"};
        internal_static_sdkMessage_SdkExceptionInfoList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_sdkMessage_SdkExceptionInfoList_descriptor, listFieldNames);
        internal_static_sdkMessage_SdkExceptionInfo_descriptor = getDescriptor().getMessageTypes().get(1);
        // Four stems for fields 1 to 4 of the record, in the same order as its field numbers.
        String[] infoFieldNames = {"Error", "Trace", "Count", "Timestamp"};
        internal_static_sdkMessage_SdkExceptionInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_sdkMessage_SdkExceptionInfo_descriptor, infoFieldNames);
        // Touches the imported file's descriptor so that the SdkMessage class is initialized
        // before any list message that embeds SdkMeta is used.
        SdkMessage.getDescriptor();
    }

    /**
     * Private so the holder cannot be instantiated.
     */
    private SdkExceptionMessage() {
    }

    /**
     * Both message descriptors are taken from this file descriptor's getMessageTypes list by
     * index.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Widens to the lite overload, whose body is empty, so neither overload adds anything to the
     * registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Message with an optional meta as field 1 and a repeated exceptionData as field 2. Fields are
     * assigned only inside Builder.buildPartial or by the private constructors, so a built
     * instance changes afterwards only in its cached size and hash.
     */
    public static final class SdkExceptionInfoList extends GeneratedMessageV3 implements SdkExceptionInfoListOrBuilder {
        /**
         * Shared empty message with meta_ null and an empty list. It seeds newBuilder, toBuilder
         * recognises it by identity, and mergeFrom skips it.
         */
        private static final SdkExceptionInfoList DEFAULT_INSTANCE = new SdkExceptionInfoList();
        /**
         * Wire tags read in Builder.mergeFrom are the field number shifted left by three, ORed
         * with the wire type, so length-delimited field 2 arrives as 2<<3|2 = 18.
         */
        public static final int EXCEPTIONDATA_FIELD_NUMBER = 2;
        /**
         * Length-delimited field 1 arrives as tag 1<<3|2 = 10.
         */
        public static final int META_FIELD_NUMBER = 1;
        /**
         * Parses by merging into a fresh builder. On every failure path, the result of
         * buildPartial is attached to the thrown exception so callers can see what was decoded
         * before the error. The library's parseFrom entry points check initialization after this
         * returns.
         */
        private static final Parser<SdkExceptionInfoList> PARSER = new AbstractParser<SdkExceptionInfoList>() {
            @Override
            public SdkExceptionInfoList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = SdkExceptionInfoList.newBuilder();

                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the same protocol error with the partial message recorded on it.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted so that every failure reaches the caller as
                    // InvalidProtocolBufferException.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Any other I/O failure is wrapped the same way, with the partial message
                    // attached.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                return builder.buildPartial();
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Filled by buildPartialRepeatedFields with either the builder's frozen list or the list
         * its field builder built. The getters return this object directly, not a copy.
         */
        private List<SdkExceptionInfo> exceptionData_;
        /**
         * -1 means not yet computed; isInitialized stores 1 on its first call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Null means meta is absent; hasMeta, writeTo and getSerializedSize test for null rather
         * than comparing against the default SdkMeta.
         */
        private SdkMessage.SdkMeta meta_;

        /**
         * Used only for DEFAULT_INSTANCE and newInstance; leaves meta_ null and shares the
         * immutable empty list.
         */
        private SdkExceptionInfoList() {
            this.exceptionData_ = Collections.emptyList();
        }

        /**
         * Used by Builder.buildPartial, which then fills meta_ and exceptionData_ itself after the
         * superclass takes the builder's unknown fields.
         */
        private SdkExceptionInfoList(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public static SdkExceptionInfoList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SdkExceptionMessage.internal_static_sdkMessage_SdkExceptionInfoList_descriptor;
        }

        /**
         * Goes through toBuilder, which for the default instance returns a bare Builder with no
         * merge work.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges prototype into it, so the result holds the same
         * meta, elements and unknown fields.
         */
        public static Builder newBuilder(SdkExceptionInfoList prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix, then that many bytes. Returns null when the stream is
         * already at its end, so a loop reading several records can stop on null.
         */
        public static SdkExceptionInfoList parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        }

        public static SdkExceptionInfoList parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
        }

        /**
         * The parseFrom overloads all delegate to PARSER. The stream forms use
         * parseWithIOException so that a plain I/O error surfaces as IOException instead of being
         * wrapped.
         */
        public static SdkExceptionInfoList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SdkExceptionInfoList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SdkExceptionInfoList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SdkExceptionInfoList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SdkExceptionInfoList parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SdkExceptionInfoList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SdkExceptionInfoList parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static SdkExceptionInfoList parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        public static SdkExceptionInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SdkExceptionInfoList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Returns the same PARSER instance that the static parse methods use.
         */
        public static Parser<SdkExceptionInfoList> parser() {
            return PARSER;
        }

        /**
         * Compares meta presence before meta value, so an absent meta and a present but empty meta
         * are unequal. It then compares the lists element by element and then the unknown fields.
         * Any other class falls back to the superclass, which compares by descriptor and field
         * values.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof SdkExceptionInfoList)) {
                return super.equals(other);
            } else {
                SdkExceptionInfoList list = (SdkExceptionInfoList) other;
                if (this.hasMeta() != list.hasMeta()) {
                    return false;
                } else if (this.hasMeta() && !this.getMeta().equals(list.getMeta())) {
                    return false;
                } else {
                    return this.getExceptionDataList().equals(list.getExceptionDataList()) && this.getUnknownFields().equals(list.getUnknownFields());
                }
            }
        }

        /**
         * An index outside 0 to getExceptionDataCount()-1 throws IndexOutOfBoundsException from
         * the underlying list.
         */
        @Override
        public SdkExceptionInfo getExceptionData(int index) {
            return this.exceptionData_.get(index);
        }

        @Override
        public int getExceptionDataCount() {
            return this.exceptionData_.size();
        }

        /**
         * Returns the stored list itself, so callers share it with this message.
         */
        @Override
        public List<SdkExceptionInfo> getExceptionDataList() {
            return this.exceptionData_;
        }

        /**
         * Elements are stored as built messages, which also satisfy the OrBuilder view.
         */
        @Override
        public SdkExceptionInfoOrBuilder getExceptionDataOrBuilder(int index) {
            return this.exceptionData_.get(index);
        }

        @Override
        public List<? extends SdkExceptionInfoOrBuilder> getExceptionDataOrBuilderList() {
            return this.exceptionData_;
        }

        /**
         * Never returns null: an absent meta reads as the default SdkMeta, so only hasMeta tells
         * absent from empty.
         */
        @Override
        public SdkMessage.SdkMeta getMeta() {
            SdkMessage.SdkMeta meta = this.meta_;
            if (meta == null) {
                meta = SdkMessage.SdkMeta.getDefaultInstance();
            }

            return meta;
        }

        @Override
        public SdkMessage.SdkMetaOrBuilder getMetaOrBuilder() {
            SdkMessage.SdkMeta meta = this.meta_;
            if (meta == null) {
                meta = SdkMessage.SdkMeta.getDefaultInstance();
            }

            return meta;
        }

        @Override
        public Parser<SdkExceptionInfoList> getParserForType() {
            return PARSER;
        }

        /**
         * Cached in memoizedSize, where -1 means not yet computed. Caching is sound because fields
         * do not change after build. Each message field costs one tag byte, a varint length and
         * its own size, so an element of size 7 adds 1 + 1 + 7 = 9 bytes. This method must skip
         * exactly what writeTo skips, or an enclosing message would write a wrong length prefix.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                if (this.meta_ != null) {
                    size = 0 + CodedOutputStream.computeMessageSize(1, this.getMeta());
                } else {
                    size = 0;
                }

                for (int i = 0; i < this.exceptionData_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, this.exceptionData_.get(i));
                }

                // Unknown fields kept from parsing are written back by writeTo, so their size is
                // counted too.
                this.memoizedSize = size + this.getUnknownFields().getSerializedSize();
                return this.memoizedSize;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Presence is meta_ being non-null, which buildPartial0 arranges only when the builder's
         * meta bit was set.
         */
        @Override
        public boolean hasMeta() {
            boolean result;
            if (this.meta_ != null) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }

        /**
         * Cached in memoizedHashCode, with 0 meaning not yet computed, so a hash that really is 0
         * is recomputed on every call. Each present field mixes in as (hash * 37 + fieldNumber) *
         * 53 + valueHash, starting from 779 plus the descriptor's hash. An absent meta and an
         * empty list add nothing, which keeps this consistent with equals.
         */
        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.hasMeta()) {
                    hash = (hash * 37 + 1) * 53 + this.getMeta().hashCode();
                }

                if (this.getExceptionDataCount() > 0) {
                    hash = (hash * 37 + 2) * 53 + this.getExceptionDataList().hashCode();
                }

                // Unknown fields are mixed in last, with multiplier 29.
                hash = hash * 29 + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * ensureFieldAccessorsInitialized resolves the reflective accessors from the stem names on
         * its first call and returns the same table after that.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SdkExceptionMessage.internal_static_sdkMessage_SdkExceptionInfoList_fieldAccessorTable.ensureFieldAccessorsInitialized(SdkExceptionInfoList.class, Builder.class);
        }

        /**
         * The field is only ever set to 1, so every call returns true and Builder.build never
         * throws for this type.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public SdkExceptionInfoList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a child builder that reports its changes to parent; used when this message is
         * edited as a nested field of another builder.
         */
        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Library hook for creating an empty instance; the parameter carries no data.
         */
        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SdkExceptionInfoList();
        }

        /**
         * Skips the merge for the default instance because there is nothing to copy.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Writes field 1, then each element of field 2 in list order, then the unknown fields. An
         * absent meta is omitted entirely and an empty list writes nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.meta_ != null) {
                output.writeMessage(1, this.getMeta());
            }

            for (int i = 0; i < this.exceptionData_.size(); ++i) {
                output.writeMessage(2, this.exceptionData_.get(i));
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * Mutable counterpart of the list message. Each field lives in one of two forms at a time:
         * a plain value (meta_, exceptionData_) or a nested field builder (metaBuilder_,
         * exceptionDataBuilder_) created when a child builder is first requested. Once the field
         * builder exists, the plain field is null and every accessor checks the field builder
         * first.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SdkExceptionInfoListOrBuilder {
            /**
             * Bit value 1 records that meta was set. Bit value 2 records that exceptionData_ is a
             * private ArrayList this builder may change. Clearing it with &= -3 (that is, ~2)
             * marks the list as possibly shared, so it must be copied before the next change.
             */
            private int bitField0_;
            private RepeatedFieldBuilderV3 exceptionDataBuilder_;
            private List<SdkExceptionInfo> exceptionData_;
            private SingleFieldBuilderV3 metaBuilder_;
            private SdkMessage.SdkMeta meta_;

            /**
             * Starts with the immutable empty list and bit 2 clear, so the first add copies into a
             * new ArrayList instead of failing on the empty list.
             */
            private Builder() {
                this.exceptionData_ = Collections.emptyList();
            }

            /**
             * Same starting state as the plain constructor, but changes are reported to parent.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.exceptionData_ = Collections.emptyList();
            }

            /**
             * Copies meta only when bit 1 is set; otherwise result.meta_ stays null and the built
             * message reports no meta. In field-builder mode meta_ is null, so the value comes
             * from the field builder's build instead.
             */
            private void buildPartial0(SdkExceptionInfoList result) {
                if ((this.bitField0_ & 1) != 0) {
                    SingleFieldBuilderV3 metaBuilder = this.metaBuilder_;
                    SdkMessage.SdkMeta meta;
                    if (metaBuilder == null) {
                        meta = this.meta_;
                    } else {
                        meta = (SdkMessage.SdkMeta) metaBuilder.build();
                    }

                    result.meta_ = meta;
                }
            }

            /**
             * Hands the list to the result without copying. The ArrayList is wrapped unmodifiable
             * and bit 2 is cleared, so a later add on this builder copies first instead of
             * changing the list the built message now holds.
             */
            private void buildPartialRepeatedFields(SdkExceptionInfoList result) {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.exceptionData_ = Collections.unmodifiableList(this.exceptionData_);
                        this.bitField0_ &= -3;
                    }

                    result.exceptionData_ = this.exceptionData_;
                } else {
                    result.exceptionData_ = exceptionDataBuilder.build();
                }

            }

            /**
             * Copy-on-write: after construction, a build, or a merge that shared another list, the
             * first change copies into a new ArrayList and sets bit 2. Later changes reuse that
             * copy until the next build clears the bit.
             */
            private void ensureExceptionDataIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.exceptionData_ = new ArrayList<>(this.exceptionData_);
                    this.bitField0_ |= 2;
                }

            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SdkExceptionMessage.internal_static_sdkMessage_SdkExceptionInfoList_descriptor;
            }

            /**
             * Switches the list to field-builder mode for the rest of this builder's life. The
             * field builder receives the current list and, from bit 2, whether it already owns it.
             * exceptionData_ is then nulled, because every method checks exceptionDataBuilder_
             * first.
             */
            private RepeatedFieldBuilderV3 getExceptionDataFieldBuilder() {
                if (this.exceptionDataBuilder_ == null) {
                    this.exceptionDataBuilder_ = new RepeatedFieldBuilderV3(this.exceptionData_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
                    this.exceptionData_ = null;
                }

                return this.exceptionDataBuilder_;
            }

            /**
             * Seeds the field builder with the current meta, or the default SdkMeta if there is
             * none, and nulls meta_. It does not set bit 1, so callers that mean to mark meta
             * present set the bit themselves, as getMetaBuilder and the tag 10 branch of mergeFrom
             * do.
             */
            private SingleFieldBuilderV3 getMetaFieldBuilder() {
                if (this.metaBuilder_ == null) {
                    this.metaBuilder_ = new SingleFieldBuilderV3(this.getMeta(), this.getParentForChildren(), this.isClean());
                    this.meta_ = null;
                }

                return this.metaBuilder_;
            }

            /**
             * In plain mode, AbstractMessageLite.Builder.addAll rejects null elements with
             * NullPointerException. Elements are appended after the existing ones, in iteration
             * order.
             */
            public Builder addAllExceptionData(Iterable<? extends SdkExceptionInfo> values) {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    this.ensureExceptionDataIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.exceptionData_);
                    this.onChanged();
                } else {
                    exceptionDataBuilder.addAllMessages(values);
                }

                return this;
            }

            /**
             * value.getClass() is an explicit null check that throws NullPointerException before
             * the list is touched. An index outside 0 to size throws IndexOutOfBoundsException
             * from the list.
             */
            public Builder addExceptionData(int index, SdkExceptionInfo value) {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    value.getClass();
                    this.ensureExceptionDataIsMutable();
                    this.exceptionData_.add(index, value);
                    this.onChanged();
                } else {
                    exceptionDataBuilder.addMessage(index, value);
                }

                return this;
            }

            /**
             * builderForValue is built at call time, so later edits to it do not reach this list.
             */
            public Builder addExceptionData(int index, SdkExceptionInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    this.ensureExceptionDataIsMutable();
                    this.exceptionData_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    exceptionDataBuilder.addMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * Appends at the end, after the same null check as the indexed form.
             */
            public Builder addExceptionData(SdkExceptionInfo value) {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    value.getClass();
                    this.ensureExceptionDataIsMutable();
                    this.exceptionData_.add(value);
                    this.onChanged();
                } else {
                    exceptionDataBuilder.addMessage(value);
                }

                return this;
            }

            /**
             * Stores a snapshot built from builderForValue now, at the end of the list.
             */
            public Builder addExceptionData(SdkExceptionInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    this.ensureExceptionDataIsMutable();
                    this.exceptionData_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    exceptionDataBuilder.addMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Forces field-builder mode and appends a new element seeded from the default record.
             * The returned builder stays linked, so edits to it show up in this list and in the
             * next build.
             */
            public SdkExceptionInfo.Builder addExceptionDataBuilder() {
                return (SdkExceptionInfo.Builder) this.getExceptionDataFieldBuilder().addBuilder(SdkExceptionInfo.getDefaultInstance());
            }

            /**
             * Inserts a linked child builder at index, shifting later elements one place right.
             */
            public SdkExceptionInfo.Builder addExceptionDataBuilder(int index) {
                return (SdkExceptionInfo.Builder) this.getExceptionDataFieldBuilder().addBuilder(index, SdkExceptionInfo.getDefaultInstance());
            }

            /**
             * Reflective edits pass to the superclass, which finds the typed methods through the
             * accessor table built from the stems in the static block.
             */
            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * isInitialized on the result always returns true, so this returns the same as
             * buildPartial.
             */
            @Override
            public SdkExceptionInfoList build() {
                SdkExceptionInfoList result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * The list is handed over on every call, while meta is considered only when some bit
             * is set. onBuilt marks the builder clean, so its parent is told about its next
             * change.
             */
            @Override
            public SdkExceptionInfoList buildPartial() {
                SdkExceptionInfoList result = new SdkExceptionInfoList(this);
                this.buildPartialRepeatedFields(result);
                if (this.bitField0_ != 0) {
                    this.buildPartial0(result);
                }

                this.onBuilt();
                return result;
            }

            /**
             * The meta field builder is cleared and dropped. An existing list field builder is
             * kept but emptied. Either way, reads afterwards match those of a new builder.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.meta_ = null;
                SingleFieldBuilderV3 metaBuilder = this.metaBuilder_;
                if (metaBuilder != null) {
                    metaBuilder.clear();
                    this.metaBuilder_ = null;
                }

                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    this.exceptionData_ = Collections.emptyList();
                } else {
                    this.exceptionData_ = null;
                    exceptionDataBuilder.clear();
                }

                // Bit 2 is cleared because the list is now either the shared empty list or held by
                // the field builder.
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Returns to the immutable empty list and clears bit 2, so the next add copies instead
             * of writing into the shared empty list.
             */
            public Builder clearExceptionData() {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    this.exceptionData_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    this.onChanged();
                } else {
                    exceptionDataBuilder.clear();
                }

                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            /**
             * Clears bit 1 and drops any field builder, so the next getMetaBuilder starts again
             * from the default SdkMeta.
             */
            public Builder clearMeta() {
                this.bitField0_ &= -2;
                this.meta_ = null;
                SingleFieldBuilderV3 metaBuilder = this.metaBuilder_;
                if (metaBuilder != null) {
                    metaBuilder.clear();
                    this.metaBuilder_ = null;
                }

                this.onChanged();
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public SdkExceptionInfoList getDefaultInstanceForType() {
                return SdkExceptionInfoList.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SdkExceptionMessage.internal_static_sdkMessage_SdkExceptionInfoList_descriptor;
            }

            /**
             * Reads from whichever form currently holds the list. In field-builder mode,
             * getMessage builds the element if it is being edited through a child builder.
             */
            @Override
            public SdkExceptionInfo getExceptionData(int index) {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    return this.exceptionData_.get(index);
                } else {
                    return (SdkExceptionInfo) exceptionDataBuilder.getMessage(index);
                }
            }

            /**
             * Switches to field-builder mode and returns a live builder for the existing element
             * at index.
             */
            public SdkExceptionInfo.Builder getExceptionDataBuilder(int index) {
                return (SdkExceptionInfo.Builder) this.getExceptionDataFieldBuilder().getBuilder(index);
            }

            /**
             * Live view of child builders for the elements; calling it switches to field-builder
             * mode.
             */
            public List<SdkExceptionInfo.Builder> getExceptionDataBuilderList() {
                return this.getExceptionDataFieldBuilder().getBuilderList();
            }

            @Override
            public int getExceptionDataCount() {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    return this.exceptionData_.size();
                } else {
                    return exceptionDataBuilder.getCount();
                }
            }

            /**
             * In plain mode, returns an unmodifiable view so callers cannot get round
             * ensureExceptionDataIsMutable. The view wraps the current list object, which a later
             * copy-on-write replaces.
             */
            @Override
            public List<SdkExceptionInfo> getExceptionDataList() {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    return Collections.unmodifiableList(this.exceptionData_);
                } else {
                    return exceptionDataBuilder.getMessageList();
                }
            }

            @Override
            public SdkExceptionInfoOrBuilder getExceptionDataOrBuilder(int index) {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    return this.exceptionData_.get(index);
                } else {
                    return (SdkExceptionInfoOrBuilder) exceptionDataBuilder.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends SdkExceptionInfoOrBuilder> getExceptionDataOrBuilderList() {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder != null) {
                    return exceptionDataBuilder.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(this.exceptionData_);
                }
            }

            /**
             * Same null-to-default rule as the message, so this never returns null even when
             * hasMeta is false.
             */
            @Override
            public SdkMessage.SdkMeta getMeta() {
                SingleFieldBuilderV3 metaBuilder = this.metaBuilder_;
                if (metaBuilder == null) {
                    SdkMessage.SdkMeta meta = this.meta_;
                    if (meta == null) {
                        meta = SdkMessage.SdkMeta.getDefaultInstance();
                    }

                    return meta;
                } else {
                    return (SdkMessage.SdkMeta) metaBuilder.getMessage();
                }
            }

            /**
             * Marks meta present before any edit, so even an untouched child builder yields a
             * present but empty meta on build.
             */
            public SdkMessage.SdkMeta.Builder getMetaBuilder() {
                this.bitField0_ |= 1;
                this.onChanged();
                return (SdkMessage.SdkMeta.Builder) this.getMetaFieldBuilder().getBuilder();
            }

            @Override
            public SdkMessage.SdkMetaOrBuilder getMetaOrBuilder() {
                SingleFieldBuilderV3 metaBuilder = this.metaBuilder_;
                if (metaBuilder != null) {
                    return (SdkMessage.SdkMetaOrBuilder) metaBuilder.getMessageOrBuilder();
                } else {
                    SdkMessage.SdkMeta meta = this.meta_;
                    if (meta == null) {
                        meta = SdkMessage.SdkMeta.getDefaultInstance();
                    }

                    return meta;
                }
            }

            /**
             * Uses bit 1 rather than meta_, because meta_ is null while a field builder holds the
             * value.
             */
            @Override
            public boolean hasMeta() {
                boolean result;
                if ((this.bitField0_ & 1) != 0) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SdkExceptionMessage.internal_static_sdkMessage_SdkExceptionInfoList_fieldAccessorTable.ensureFieldAccessorsInitialized(SdkExceptionInfoList.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merging the default instance does nothing, by identity. Meta is combined through
             * mergeMeta, and other's elements are appended after this builder's own.
             */
            public Builder mergeFrom(SdkExceptionInfoList other) {
                if (other == SdkExceptionInfoList.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasMeta()) {
                        this.mergeMeta(other.getMeta());
                    }

                    if (this.exceptionDataBuilder_ == null) {
                        if (!other.exceptionData_.isEmpty()) {
                            // With no elements of its own, the builder shares other's list instead
                            // of copying it and clears bit 2, so the first later change copies.
                            // other's list is never modified.
                            if (this.exceptionData_.isEmpty()) {
                                this.exceptionData_ = other.exceptionData_;
                                this.bitField0_ &= -3;
                            } else {
                                // Both lists are non-empty: copy if shared, then append. For
                                // example, 2 existing elements plus 3 from other gives 5, in that
                                // order.
                                this.ensureExceptionDataIsMutable();
                                this.exceptionData_.addAll(other.exceptionData_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.exceptionData_.isEmpty()) {
                        // An empty field builder is disposed so other's list can be shared as in
                        // plain mode. It is recreated at once only when the library flag
                        // alwaysUseFieldBuilders forces field-builder mode.
                        if (this.exceptionDataBuilder_.isEmpty()) {
                            this.exceptionDataBuilder_.dispose();
                            this.exceptionDataBuilder_ = null;
                            this.exceptionData_ = other.exceptionData_;
                            this.bitField0_ &= -3;
                            RepeatedFieldBuilderV3 exceptionDataBuilder;
                            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                                exceptionDataBuilder = this.getExceptionDataFieldBuilder();
                            } else {
                                exceptionDataBuilder = null;
                            }

                            this.exceptionDataBuilder_ = exceptionDataBuilder;
                        } else {
                            // Otherwise other's elements are appended to the field builder as
                            // messages.
                            this.exceptionDataBuilder_.addAllMessages(other.exceptionData_);
                        }
                    }

                    // Unknown fields from other are merged too, so unrecognized data survives a
                    // merge and a later write.
                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Uses the typed path for this type. Any other message goes through the superclass's
             * descriptor-based merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SdkExceptionInfoList) {
                    return this.mergeFrom((SdkExceptionInfoList) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Reads tags until tag 0, meaning end of input, or until parseUnknownField returns
             * false on an end-group tag. Tag 10 merges into the meta field builder, so repeated
             * occurrences combine instead of replacing. Tag 18 parses one whole record per
             * occurrence and appends it. Any other tag is kept as an unknown field.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Explicit null check on the registry, which throws NullPointerException before
                // anything is read.
                extensionRegistry.getClass();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Reads into the existing meta builder, merging with any meta already
                            // set; the bit is set only after the read succeeds.
                            input.readMessage(this.getMetaFieldBuilder().getBuilder(), extensionRegistry);
                            this.bitField0_ |= 1;
                        } else if (tag == 18) {
                            SdkExceptionInfo info = input.readMessage(SdkExceptionInfo.parser(), extensionRegistry);
                            RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                            if (exceptionDataBuilder == null) {
                                this.ensureExceptionDataIsMutable();
                                this.exceptionData_.add(info);
                            } else {
                                exceptionDataBuilder.addMessage(info);
                            }
                        } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors that wrap an IOException are rethrown as that IOException.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even on failure, so a parent builder learns of fields decoded before
                    // the error.
                    this.onChanged();
                }

                return this;
            }

            /**
             * If meta is already present and is not the default instance, value's fields are
             * merged into it through the field builder. Otherwise value simply replaces it, with
             * no builder created. For example, with meta absent, mergeMeta(m) stores m itself and
             * sets bit 1.
             */
            public Builder mergeMeta(SdkMessage.SdkMeta value) {
                SingleFieldBuilderV3 metaBuilder = this.metaBuilder_;
                if (metaBuilder == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        SdkMessage.SdkMeta current = this.meta_;
                        if (current != null && current != SdkMessage.SdkMeta.getDefaultInstance()) {
                            this.getMetaBuilder().mergeFrom(value);
                        } else {
                            this.meta_ = value;
                        }
                    } else {
                        this.meta_ = value;
                    }
                } else {
                    metaBuilder.mergeFrom(value);
                }

                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }

            /**
             * Merges into the unknown fields that buildPartial passes on and writeTo writes back.
             */
            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Shifts later elements one place left; an index outside 0 to count-1 throws
             * IndexOutOfBoundsException.
             */
            public Builder removeExceptionData(int index) {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    this.ensureExceptionDataIsMutable();
                    this.exceptionData_.remove(index);
                    this.onChanged();
                } else {
                    exceptionDataBuilder.remove(index);
                }

                return this;
            }

            /**
             * Replaces an existing element, so index must already exist, unlike addExceptionData,
             * which accepts index equal to size.
             */
            public Builder setExceptionData(int index, SdkExceptionInfo value) {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    value.getClass();
                    this.ensureExceptionDataIsMutable();
                    this.exceptionData_.set(index, value);
                    this.onChanged();
                } else {
                    exceptionDataBuilder.setMessage(index, value);
                }

                return this;
            }

            /**
             * Stores a snapshot built from builderForValue at call time.
             */
            public Builder setExceptionData(int index, SdkExceptionInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3 exceptionDataBuilder = this.exceptionDataBuilder_;
                if (exceptionDataBuilder == null) {
                    this.ensureExceptionDataIsMutable();
                    this.exceptionData_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    exceptionDataBuilder.setMessage(index, builderForValue.build());
                }

                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * Replaces rather than merges, and marks meta present. In plain mode null is rejected
             * by getClass before the field changes.
             */
            public Builder setMeta(SdkMessage.SdkMeta value) {
                SingleFieldBuilderV3 metaBuilder = this.metaBuilder_;
                if (metaBuilder == null) {
                    value.getClass();
                    this.meta_ = value;
                } else {
                    metaBuilder.setMessage(value);
                }

                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }

            /**
             * Replaces meta with a snapshot built from builderForValue now and marks it present.
             */
            public Builder setMeta(SdkMessage.SdkMeta.Builder builderForValue) {
                SingleFieldBuilderV3 metaBuilder = this.metaBuilder_;
                if (metaBuilder == null) {
                    this.meta_ = builderForValue.build();
                } else {
                    metaBuilder.setMessage(builderForValue.build());
                }

                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read view implemented by both the list message and its Builder, so code can read either
     * without building first. Members repeated from MessageOrBuilder keep the inherited contract.
     */
    public interface SdkExceptionInfoListOrBuilder extends MessageOrBuilder {
        List findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        /**
         * Valid indexes run from 0 to getExceptionDataCount()-1.
         */
        SdkExceptionInfo getExceptionData(int index);

        int getExceptionDataCount();

        List<SdkExceptionInfo> getExceptionDataList();

        SdkExceptionInfoOrBuilder getExceptionDataOrBuilder(int index);

        List<? extends SdkExceptionInfoOrBuilder> getExceptionDataOrBuilderList();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        String getInitializationErrorString();

        /**
         * Both implementations return the default SdkMeta, never null, when meta is absent;
         * hasMeta tells the two cases apart.
         */
        SdkMessage.SdkMeta getMeta();

        SdkMessage.SdkMetaOrBuilder getMetaOrBuilder();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasMeta();

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Single record with two strings and two 64-bit integers. No field has a presence flag: a
     * value equal to its default, an empty string or 0, is not written and reads back as that
     * default.
     */
    public static final class SdkExceptionInfo extends GeneratedMessageV3 implements SdkExceptionInfoOrBuilder {
        /**
         * Empty strings and zeros. mergeFrom skips it by identity, and toBuilder returns a bare
         * builder for it.
         */
        private static final SdkExceptionInfo DEFAULT_INSTANCE = new SdkExceptionInfo();
        /**
         * Count is field 3, a varint int64, read under tag 3<<3|0 = 24.
         */
        public static final int COUNT_FIELD_NUMBER = 3;
        /**
         * Error is field 1, a length-delimited string, read under tag 10.
         */
        public static final int ERROR_FIELD_NUMBER = 1;
        /**
         * Same partial-message error handling as the list parser, using this record's builder.
         */
        private static final Parser<SdkExceptionInfo> PARSER = new AbstractParser<SdkExceptionInfo>() {
            @Override
            public SdkExceptionInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = SdkExceptionInfo.newBuilder();

                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                }

                return builder.buildPartial();
            }
        };
        /**
         * Timestamp is field 4, a varint int64, read under tag 4<<3|0 = 32.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        /**
         * Trace is field 2, a length-delimited string, read under tag 18.
         */
        public static final int TRACE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * 0 is both the default and the value that is not serialized.
         */
        private long count_;
        /**
         * Holds either a String or a UTF-8 ByteString. Each getter converts on demand and caches
         * the converted form here, and volatile makes that cached write visible to other threads
         * reading the same message.
         */
        private volatile Object error_ = "";
        private byte memoizedIsInitialized = -1;
        /**
         * Same int64 handling as count_; the code assigns it no unit.
         */
        private long timestamp_;
        /**
         * String or ByteString, with the same caching rules as error_.
         */
        private volatile Object trace_ = "";

        /**
         * Repeats the field initializers' empty strings for the default instance and newInstance.
         */
        private SdkExceptionInfo() {
            this.error_ = "";
            this.trace_ = "";
        }

        /**
         * Used by Builder.buildPartial, which then copies only the fields whose bits are set.
         */
        private SdkExceptionInfo(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public static SdkExceptionInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SdkExceptionMessage.internal_static_sdkMessage_SdkExceptionInfo_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SdkExceptionInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SdkExceptionInfo parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        }

        public static SdkExceptionInfo parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
        }

        public static SdkExceptionInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SdkExceptionInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SdkExceptionInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SdkExceptionInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SdkExceptionInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SdkExceptionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SdkExceptionInfo parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static SdkExceptionInfo parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        public static SdkExceptionInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SdkExceptionInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<SdkExceptionInfo> parser() {
            return PARSER;
        }

        /**
         * Strings are compared by decoded content, so a String and a ByteString holding the same
         * UTF-8 text are equal. Then both longs and the unknown fields are compared; a different
         * class falls back to the superclass.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof SdkExceptionInfo)) {
                return super.equals(other);
            } else {
                SdkExceptionInfo info = (SdkExceptionInfo) other;
                if (!this.getError().equals(info.getError())) {
                    return false;
                } else if (!this.getTrace().equals(info.getTrace())) {
                    return false;
                } else if (this.getCount() != info.getCount()) {
                    return false;
                } else if (this.getTimestamp() != info.getTimestamp()) {
                    return false;
                } else {
                    return this.getUnknownFields().equals(info.getUnknownFields());
                }
            }
        }

        @Override
        public long getCount() {
            return this.count_;
        }

        /**
         * If error_ holds bytes, decodes them as UTF-8 once and caches the String in their place.
         */
        @Override
        public String getError() {
            Object ref = this.error_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String value = ((ByteString) ref).toStringUtf8();
                this.error_ = value;
                return value;
            }
        }

        /**
         * Encodes the String as UTF-8 once and caches the ByteString, so repeated serialization
         * does not re-encode. A later getError decodes again, so alternating calls convert each
         * time.
         */
        @Override
        public ByteString getErrorBytes() {
            Object ref = this.error_;
            if (ref instanceof String) {
                ref = ByteString.copyFromUtf8((String) ref);
                this.error_ = ref;
                return (ByteString) ref;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<SdkExceptionInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Cached like the list's size. For example, with error "abc" and count 5: field 1 costs 1
         * tag byte + 1 length byte + 3 = 5, and field 3 costs 1 tag byte + 1 varint byte = 2, for
         * 7 before unknown fields. A negative int64 takes 10 varint bytes, so count -1 costs 11.
         * Empty strings and zeros are skipped exactly as writeTo skips them.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!GeneratedMessageV3.isStringEmpty(this.error_)) {
                    size = 0 + GeneratedMessageV3.computeStringSize(1, this.error_);
                }

                if (!GeneratedMessageV3.isStringEmpty(this.trace_)) {
                    size += GeneratedMessageV3.computeStringSize(2, this.trace_);
                }

                if (this.count_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, this.count_);
                }

                if (this.timestamp_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(4, this.timestamp_);
                }

                size += this.getUnknownFields().getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        /**
         * Same decode-and-cache rule as getError.
         */
        @Override
        public String getTrace() {
            Object ref = this.trace_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String value = ((ByteString) ref).toStringUtf8();
                this.trace_ = value;
                return value;
            }
        }

        /**
         * Same encode-and-cache rule as getErrorBytes.
         */
        @Override
        public ByteString getTraceBytes() {
            Object ref = this.trace_;
            if (ref instanceof String) {
                ref = ByteString.copyFromUtf8((String) ref);
                this.trace_ = ref;
                return (ByteString) ref;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Unlike the list type, every field mixes in whether empty or zero, as (hash * 37 +
         * number) * 53 + valueHash for numbers 1 to 4, then the unknown fields with 29.
         * Internal.hashLong folds the two 32-bit halves together, so hashLong(5) is 5. 0 is
         * treated as not cached.
         */
        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = (((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + this.getError().hashCode()) * 37 + 2) * 53 + this.getTrace().hashCode()) * 37 + 3) * 53 + Internal.hashLong(this.getCount())) * 37 + 4;
                int timestampHash = Internal.hashLong(this.getTimestamp());
                hash = (hash * 53 + timestampHash) * 29 + this.getUnknownFields().hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SdkExceptionMessage.internal_static_sdkMessage_SdkExceptionInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(SdkExceptionInfo.class, Builder.class);
        }

        /**
         * Only ever set to 1, so every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public SdkExceptionInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SdkExceptionInfo();
        }

        /**
         * Skips the merge for the default instance because there is nothing to copy.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        /**
         * Writes in field-number order, skipping empty strings and zero longs. isStringEmpty and
         * writeString accept either the String or the ByteString form, so whichever form error_
         * has cached does not matter.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(this.error_)) {
                GeneratedMessageV3.writeString(output, 1, this.error_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.trace_)) {
                GeneratedMessageV3.writeString(output, 2, this.trace_);
            }

            if (this.count_ != 0L) {
                output.writeInt64(3, this.count_);
            }

            if (this.timestamp_ != 0L) {
                output.writeInt64(4, this.timestamp_);
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * Mutable counterpart of the record, holding plain values only. Bits 1, 2, 4 and 8 of
         * bitField0_ mark error, trace, count and timestamp as assigned since the last clear, and
         * buildPartial0 copies only marked fields.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SdkExceptionInfoOrBuilder {
            /**
             * Single bits are dropped with complements: &= -2 clears error, -3 clears trace, -5
             * (~4) clears count and -9 (~8) clears timestamp.
             */
            private int bitField0_;
            private long count_;
            /**
             * String or ByteString, converted on demand by the getters below.
             */
            private Object error_;
            private long timestamp_;
            private Object trace_;

            private Builder() {
                this.error_ = "";
                this.trace_ = "";
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.error_ = "";
                this.trace_ = "";
            }

            /**
             * Unmarked fields keep the new message's initial values, empty strings and zeros. A
             * field set to its default is still marked and copied, but copying the same default
             * leaves the result unchanged.
             */
            private void buildPartial0(SdkExceptionInfo result) {
                int fromBits = this.bitField0_;
                if ((fromBits & 1) != 0) {
                    result.error_ = this.error_;
                }

                if ((fromBits & 2) != 0) {
                    result.trace_ = this.trace_;
                }

                if ((fromBits & 4) != 0) {
                    result.count_ = this.count_;
                }

                if ((fromBits & 8) != 0) {
                    result.timestamp_ = this.timestamp_;
                }

            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SdkExceptionMessage.internal_static_sdkMessage_SdkExceptionInfo_descriptor;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * isInitialized on the result always returns true, so this never throws.
             */
            @Override
            public SdkExceptionInfo build() {
                SdkExceptionInfo result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * With no bit set nothing is copied, so the result equals the default instance apart
             * from unknown fields, though it is a different object.
             */
            @Override
            public SdkExceptionInfo buildPartial() {
                SdkExceptionInfo result = new SdkExceptionInfo(this);
                if (this.bitField0_ != 0) {
                    this.buildPartial0(result);
                }

                this.onBuilt();
                return result;
            }

            /**
             * super.clear also drops unknown fields. Clearing every bit means buildPartial copies
             * nothing.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.bitField0_ = 0;
                this.error_ = "";
                this.trace_ = "";
                this.count_ = 0L;
                this.timestamp_ = 0L;
                return this;
            }

            /**
             * Clears bit 4 along with the value, so the result keeps its initial 0.
             */
            public Builder clearCount() {
                this.bitField0_ &= -5;
                this.count_ = 0L;
                this.onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value rather than a literal and clears bit 1.
             */
            public Builder clearError() {
                this.error_ = SdkExceptionInfo.getDefaultInstance().getError();
                this.bitField0_ &= -2;
                this.onChanged();
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            /**
             * Clears bit 8 along with the value.
             */
            public Builder clearTimestamp() {
                this.bitField0_ &= -9;
                this.timestamp_ = 0L;
                this.onChanged();
                return this;
            }

            /**
             * Same reset pattern as clearError, clearing bit 2.
             */
            public Builder clearTrace() {
                this.trace_ = SdkExceptionInfo.getDefaultInstance().getTrace();
                this.bitField0_ &= -3;
                this.onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public long getCount() {
                return this.count_;
            }

            @Override
            public SdkExceptionInfo getDefaultInstanceForType() {
                return SdkExceptionInfo.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SdkExceptionMessage.internal_static_sdkMessage_SdkExceptionInfo_descriptor;
            }

            /**
             * Same decode-and-cache as the message getter, with the cache kept in the builder's
             * field.
             */
            @Override
            public String getError() {
                Object ref = this.error_;
                if (!(ref instanceof String)) {
                    String value = ((ByteString) ref).toStringUtf8();
                    this.error_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes once and caches the ByteString in the builder's field.
             */
            @Override
            public ByteString getErrorBytes() {
                Object ref = this.error_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.error_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            /**
             * Decodes stored bytes once and caches the String.
             */
            @Override
            public String getTrace() {
                Object ref = this.trace_;
                if (!(ref instanceof String)) {
                    String value = ((ByteString) ref).toStringUtf8();
                    this.trace_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes once and caches the ByteString.
             */
            @Override
            public ByteString getTraceBytes() {
                Object ref = this.trace_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.trace_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SdkExceptionMessage.internal_static_sdkMessage_SdkExceptionInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(SdkExceptionInfo.class, Builder.class);
            }

            /**
             * Always true, so no build path fails on initialization.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Only non-default fields of other overwrite this builder. For example, a count of 3
             * here merged with other's count of 0 stays 3, while other's count of 7 makes it 7.
             * Strings copy other's stored value as is.
             */
            public Builder mergeFrom(SdkExceptionInfo other) {
                if (other == SdkExceptionInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getError().isEmpty()) {
                        this.error_ = other.error_;
                        this.bitField0_ |= 1;
                        this.onChanged();
                    }

                    if (!other.getTrace().isEmpty()) {
                        this.trace_ = other.trace_;
                        this.bitField0_ |= 2;
                        this.onChanged();
                    }

                    if (other.getCount() != 0L) {
                        this.setCount(other.getCount());
                    }

                    if (other.getTimestamp() != 0L) {
                        this.setTimestamp(other.getTimestamp());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Uses the typed path for this type and the superclass's descriptor-based merge for
             * any other message.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SdkExceptionInfo) {
                    return this.mergeFrom((SdkExceptionInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Tags 10 and 18 read strings with readStringRequireUtf8, which throws on invalid
             * UTF-8. Tags 24 and 32 read varint int64. A repeated tag overwrites the earlier
             * value, so the last occurrence wins. Other tags are kept as unknown fields, and tag 0
             * ends the input.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Null check on the registry before reading, as in the list builder.
                extensionRegistry.getClass();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.error_ = input.readStringRequireUtf8();
                            this.bitField0_ |= 1;
                        } else if (tag == 18) {
                            this.trace_ = input.readStringRequireUtf8();
                            this.bitField0_ |= 2;
                        } else if (tag == 24) {
                            this.count_ = input.readInt64();
                            this.bitField0_ |= 4;
                        } else if (tag == 32) {
                            this.timestamp_ = input.readInt64();
                            this.bitField0_ |= 8;
                        } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors that wrap an IOException are rethrown as that IOException.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on failure too, so a parent builder learns of fields decoded before the
                    // error.
                    this.onChanged();
                }

                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Accepts any long, including negatives. Setting 0 marks the bit but still serializes
             * to nothing.
             */
            public Builder setCount(long value) {
                this.count_ = value;
                this.bitField0_ |= 4;
                this.onChanged();
                return this;
            }

            /**
             * getClass rejects null with NullPointerException before the field changes.
             */
            public Builder setError(String value) {
                value.getClass();
                this.error_ = value;
                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }

            /**
             * Throws IllegalArgumentException for bytes that are not valid UTF-8, so stored bytes
             * always decode in getError.
             */
            public Builder setErrorBytes(ByteString value) {
                value.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.error_ = value;
                this.bitField0_ |= 1;
                this.onChanged();
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            /**
             * No unit or range check is applied; 0 is written as nothing, like count.
             */
            public Builder setTimestamp(long value) {
                this.timestamp_ = value;
                this.bitField0_ |= 8;
                this.onChanged();
                return this;
            }

            /**
             * Null is rejected before the field or its bit changes.
             */
            public Builder setTrace(String value) {
                value.getClass();
                this.trace_ = value;
                this.bitField0_ |= 2;
                this.onChanged();
                return this;
            }

            /**
             * Same UTF-8 check as setErrorBytes before the bytes are stored.
             */
            public Builder setTraceBytes(ByteString value) {
                value.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.trace_ = value;
                this.bitField0_ |= 2;
                this.onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Read view implemented by both the record and its Builder. Each string field has a String and
     * a ByteString getter backed by one cached field.
     */
    public interface SdkExceptionInfoOrBuilder extends MessageOrBuilder {
        List findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        /**
         * Returns 0 both when the count was never set and when it was set to 0.
         */
        long getCount();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        /**
         * Returns an empty string, never null, when the error was never set.
         */
        String getError();

        ByteString getErrorBytes();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        long getTimestamp();

        /**
         * Returns an empty string, never null, when the trace was never set.
         */
        String getTrace();

        ByteString getTraceBytes();

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }
}
