package app.carsearch.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.util.List;

public final class CarSearchConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private boolean hasRegInfo_;
    private boolean ignorePlusPromoScreen_;
    private boolean searchRequireCar_;
    private boolean shouldActualiseEmail_;
    private String searchNoCar_ = "";
    private String listingNoCar_ = "";
    private Internal.ProtobufList methods_ = emptyProtobufList();
    private String iso_ = "";
    private String sign_ = "";
    private String color_ = "";
    private String bgColor_ = "";
    private String borderColor_ = "";
    private String flag_ = "";
    private String example_ = "";
    private String hint_ = "";
    private String regexp_ = "";
    private static final CarSearchConfig DEFAULT_INSTANCE = new CarSearchConfig();
    public static final int BG_COLOR_FIELD_NUMBER = 10;
    public static final int BORDER_COLOR_FIELD_NUMBER = 11;
    public static final int COLOR_FIELD_NUMBER = 9;
    public static final int EXAMPLE_FIELD_NUMBER = 13;
    public static final int FLAG_FIELD_NUMBER = 12;
    public static final int HAS_REG_INFO_FIELD_NUMBER = 16;
    public static final int HINT_FIELD_NUMBER = 14;
    public static final int IGNORE_PLUS_PROMO_SCREEN_FIELD_NUMBER = 4;
    public static final int ISO_FIELD_NUMBER = 7;
    public static final int LISTING_NO_CAR_FIELD_NUMBER = 2;
    public static final int METHODS_FIELD_NUMBER = 5;
    private static volatile Parser PARSER = null;
    public static final int REGEXP_FIELD_NUMBER = 15;
    public static final int SEARCH_NO_CAR_FIELD_NUMBER = 1;
    public static final int SEARCH_REQUIRE_CAR_FIELD_NUMBER = 3;
    public static final int SHOULD_ACTUALISE_EMAIL_FIELD_NUMBER = 6;
    public static final int SIGN_FIELD_NUMBER = 8;

    static {
        GeneratedMessageLite.registerDefaultInstance(CarSearchConfig.class, DEFAULT_INSTANCE);
    }

    public final void addAllMethods(Iterable values) {
        ensureMethodsMutable();
        AbstractMessageLite.addAll(values, this.methods_);
    }

    public final void clearMethods() {
        this.methods_ = emptyProtobufList();
    }

    // Replaces a frozen list with a mutable copy before it is changed.
    public final void ensureMethodsMutable() {
        Internal.ProtobufList tmp = this.methods_;
        if (!tmp.isModifiable()) {
            this.methods_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public String getBgColor() {
        return this.bgColor_;
    }

    public String getBorderColor() {
        return this.borderColor_;
    }

    public String getColor() {
        return this.color_;
    }

    public String getExample() {
        return this.example_;
    }

    public String getFlag() {
        return this.flag_;
    }

    public boolean getHasRegInfo() {
        return this.hasRegInfo_;
    }

    public String getHint() {
        return this.hint_;
    }

    public boolean getIgnorePlusPromoScreen() {
        return this.ignorePlusPromoScreen_;
    }

    public String getIso() {
        return this.iso_;
    }

    public String getListingNoCar() {
        return this.listingNoCar_;
    }

    public List getMethodsList() {
        return this.methods_;
    }

    public String getRegexp() {
        return this.regexp_;
    }

    public String getSearchNoCar() {
        return this.searchNoCar_;
    }

    public boolean getSearchRequireCar() {
        return this.searchRequireCar_;
    }

    public boolean getShouldActualiseEmail() {
        return this.shouldActualiseEmail_;
    }

    public String getSign() {
        return this.sign_;
    }

    public static CarSearchConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setBgColor(String value) {
        value.getClass();
        this.bgColor_ = value;
    }

    public final void setBorderColor(String value) {
        value.getClass();
        this.borderColor_ = value;
    }

    public final void setColor(String value) {
        value.getClass();
        this.color_ = value;
    }

    public final void setExample(String value) {
        value.getClass();
        this.example_ = value;
    }

    public final void setFlag(String value) {
        value.getClass();
        this.flag_ = value;
    }

    public final void setHasRegInfo(boolean value) {
        this.hasRegInfo_ = value;
    }

    public final void setHint(String value) {
        value.getClass();
        this.hint_ = value;
    }

    public final void setIgnorePlusPromoScreen(boolean value) {
        this.ignorePlusPromoScreen_ = value;
    }

    public final void setIso(String value) {
        value.getClass();
        this.iso_ = value;
    }

    public final void setListingNoCar(String value) {
        value.getClass();
        this.listingNoCar_ = value;
    }

    public final void setRegexp(String value) {
        value.getClass();
        this.regexp_ = value;
    }

    public final void setSearchNoCar(String value) {
        value.getClass();
        this.searchNoCar_ = value;
    }

    public final void setSearchRequireCar(boolean value) {
        this.searchRequireCar_ = value;
    }

    public final void setSign(String value) {
        value.getClass();
        this.sign_ = value;
    }

    public static CarSearchConfig parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CarSearchConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"searchNoCar_", "listingNoCar_", "searchRequireCar_", "ignorePlusPromoScreen_",
                        "methods_", "shouldActualiseEmail_", "iso_", "sign_", "color_", "bgColor_", "borderColor_",
                        "flag_", "example_", "hint_", "regexp_", "hasRegInfo_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004\u0007\u0005\u021a\u0006\u0007\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (CarSearchConfig.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setIso(String value) {
            copyOnWrite();
            ((CarSearchConfig) instance).setIso(value);
            return this;
        }

        public Builder setListingNoCar(String value) {
            copyOnWrite();
            ((CarSearchConfig) instance).setListingNoCar(value);
            return this;
        }

        public Builder setRegexp(String value) {
            copyOnWrite();
            ((CarSearchConfig) instance).setRegexp(value);
            return this;
        }

        public Builder setSearchNoCar(String value) {
            copyOnWrite();
            ((CarSearchConfig) instance).setSearchNoCar(value);
            return this;
        }

        public Builder setSearchRequireCar(boolean value) {
            copyOnWrite();
            ((CarSearchConfig) instance).setSearchRequireCar(value);
            return this;
        }

        public Builder setSign(String value) {
            copyOnWrite();
            ((CarSearchConfig) instance).setSign(value);
            return this;
        }

        public Builder addAllMethods(Iterable values) {
            copyOnWrite();
            ((CarSearchConfig) instance).addAllMethods(values);
            return this;
        }

        public Builder clearMethods() {
            copyOnWrite();
            ((CarSearchConfig) instance).clearMethods();
            return this;
        }

        public Builder setBgColor(String value) {
            copyOnWrite();
            ((CarSearchConfig) instance).setBgColor(value);
            return this;
        }

        public Builder setBorderColor(String value) {
            copyOnWrite();
            ((CarSearchConfig) instance).setBorderColor(value);
            return this;
        }

        public Builder setColor(String value) {
            copyOnWrite();
            ((CarSearchConfig) instance).setColor(value);
            return this;
        }

        public Builder setExample(String value) {
            copyOnWrite();
            ((CarSearchConfig) instance).setExample(value);
            return this;
        }

        public Builder setFlag(String value) {
            copyOnWrite();
            ((CarSearchConfig) instance).setFlag(value);
            return this;
        }

        public Builder setHasRegInfo(boolean value) {
            copyOnWrite();
            ((CarSearchConfig) instance).setHasRegInfo(value);
            return this;
        }

        public Builder setHint(String value) {
            copyOnWrite();
            ((CarSearchConfig) instance).setHint(value);
            return this;
        }

        public Builder setIgnorePlusPromoScreen(boolean value) {
            copyOnWrite();
            ((CarSearchConfig) instance).setIgnorePlusPromoScreen(value);
            return this;
        }
    }
}
