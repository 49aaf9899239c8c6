package com.renvelia.behavioralbiometrics.data.remote.protoModels;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

public final class PointerData extends GeneratedMessageLite<PointerData, PointerData.Builder> implements PointerDataOrBuilder {
    public static final int DELTA_FIELD_NUMBER = 3;
    public static final int DETERMINED_AT_FIELD_NUMBER = 1;
    public static final int DEVICE_FIELD_NUMBER = 4;
    public static final int ORIENTATION_FIELD_NUMBER = 10;
    public static final int POSITION_FIELD_NUMBER = 5;
    public static final int PRESSURE_FIELD_NUMBER = 6;
    public static final int PRESSURE_RANGE_FIELD_NUMBER = 7;
    public static final int RADIUS_MAJOR_FIELD_NUMBER = 8;
    public static final int RADIUS_MINOR_FIELD_NUMBER = 9;
    public static final int TARGET_FIELD_NUMBER = 11;
    public static final int TOOL_TYPE_FIELD_NUMBER = 2;
    private static final PointerData DEFAULT_INSTANCE;
    private static volatile Parser<PointerData> PARSER;
    private Offset2D delta_;
    private long determinedAt_;
    private long device_;
    private double orientation_;
    private Offset2D position_;
    private ClosedRange pressureRange_;
    private double pressure_;
    private double radiusMajor_;
    private double radiusMinor_;
    private String toolType_ = "";
    private String target_ = "";

    private PointerData() {
    }

    public static void assignPressureRange(PointerData pointerData, ClosedRange closedRange) {
        pointerData.setPressureRange(closedRange);
    }

    public static void assignRadiusMajor(PointerData pointerData, double d) {
        pointerData.setRadiusMajor(d);
    }

    public static void assignRadiusMinor(PointerData pointerData, double d) {
        pointerData.setRadiusMinor(d);
    }

    public static void assignTarget(PointerData pointerData, String str) {
        pointerData.setTarget(str);
    }

    public static void assignTargetBytes(PointerData pointerData, ByteString byteString) {
        pointerData.setTargetBytes(byteString);
    }

    public static void assignToolType(PointerData pointerData, String str) {
        pointerData.setToolType(str);
    }

    public static void assignToolTypeBytes(PointerData pointerData, ByteString byteString) {
        pointerData.setToolTypeBytes(byteString);
    }

    public static PointerData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearDelta() {
        this.delta_ = null;
    }

    private void clearDeterminedAt() {
        this.determinedAt_ = 0;
    }

    private void clearDevice() {
        this.device_ = 0;
    }

    private void clearOrientation() {
        this.orientation_ = 0.0d;
    }

    private void clearPosition() {
        this.position_ = null;
    }

    private void clearPressure() {
        this.pressure_ = 0.0d;
    }

    private void clearPressureRange() {
        this.pressureRange_ = null;
    }

    private void clearRadiusMajor() {
        this.radiusMajor_ = 0.0d;
    }

    private void clearRadiusMinor() {
        this.radiusMinor_ = 0.0d;
    }

    private void clearTarget() {
        this.target_ = getDefaultInstance().getTarget();
    }

    private void clearToolType() {
        this.toolType_ = getDefaultInstance().getToolType();
    }

    public static void resetDelta(PointerData pointerData) {
        pointerData.clearDelta();
    }

    public static PointerData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void resetDeterminedAt(PointerData pointerData) {
        pointerData.clearDeterminedAt();
    }

    public static void resetDevice(PointerData pointerData) {
        pointerData.clearDevice();
    }

    public static void resetOrientation(PointerData pointerData) {
        pointerData.clearOrientation();
    }

    public static void resetPosition(PointerData pointerData) {
        pointerData.clearPosition();
    }

    public static void resetPressure(PointerData pointerData) {
        pointerData.clearPressure();
    }

    public static void resetPressureRange(PointerData pointerData) {
        pointerData.clearPressureRange();
    }

    private void mergeDelta(Offset2D offset2D) {
        offset2D.getClass();
        Offset2D offset2D2 = this.delta_;
        if (!(offset2D2 == null || offset2D2 == Offset2D.getDefaultInstance())) {
            offset2D = Offset2D.newBuilder(this.delta_).mergeFrom(offset2D).buildPartial();
        }
        this.delta_ = offset2D;
    }

    private void mergePosition(Offset2D offset2D) {
        offset2D.getClass();
        Offset2D offset2D2 = this.position_;
        if (!(offset2D2 == null || offset2D2 == Offset2D.getDefaultInstance())) {
            offset2D = Offset2D.newBuilder(this.position_).mergeFrom(offset2D).buildPartial();
        }
        this.position_ = offset2D;
    }

    private void mergePressureRange(ClosedRange closedRange) {
        closedRange.getClass();
        ClosedRange closedRange2 = this.pressureRange_;
        if (!(closedRange2 == null || closedRange2 == ClosedRange.getDefaultInstance())) {
            closedRange = ClosedRange.newBuilder(this.pressureRange_).mergeFrom(closedRange).buildPartial();
        }
        this.pressureRange_ = closedRange;
    }

    public static void resetRadiusMajor(PointerData pointerData) {
        pointerData.clearRadiusMajor();
    }

    public static void resetRadiusMinor(PointerData pointerData) {
        pointerData.clearRadiusMinor();
    }

    public static void resetTarget(PointerData pointerData) {
        pointerData.clearTarget();
    }

    public static Parser<PointerData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void resetToolType(PointerData pointerData) {
        pointerData.clearToolType();
    }

    public static void mergeDeltaInto(PointerData pointerData, Offset2D offset2D) {
        pointerData.mergeDelta(offset2D);
    }

    public static void mergePositionInto(PointerData pointerData, Offset2D offset2D) {
        pointerData.mergePosition(offset2D);
    }

    private void setDelta(Offset2D offset2D) {
        offset2D.getClass();
        this.delta_ = offset2D;
    }

    private void setDeterminedAt(long j) {
        this.determinedAt_ = j;
    }

    private void setDevice(long j) {
        this.device_ = j;
    }

    private void setOrientation(double d) {
        this.orientation_ = d;
    }

    private void setPosition(Offset2D offset2D) {
        offset2D.getClass();
        this.position_ = offset2D;
    }

    private void setPressure(double d) {
        this.pressure_ = d;
    }

    private void setPressureRange(ClosedRange closedRange) {
        closedRange.getClass();
        this.pressureRange_ = closedRange;
    }

    private void setRadiusMajor(double d) {
        this.radiusMajor_ = d;
    }

    private void setRadiusMinor(double d) {
        this.radiusMinor_ = d;
    }

    private void setTarget(String str) {
        str.getClass();
        this.target_ = str;
    }

    private void setTargetBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.target_ = byteString.toStringUtf8();
    }

    private void setToolType(String str) {
        str.getClass();
        this.toolType_ = str;
    }

    private void setToolTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.toolType_ = byteString.toStringUtf8();
    }

    public static void mergePressureRangeInto(PointerData pointerData, ClosedRange closedRange) {
        pointerData.mergePressureRange(closedRange);
    }

    public static void assignDelta(PointerData pointerData, Offset2D offset2D) {
        pointerData.setDelta(offset2D);
    }

    public static void assignDeterminedAt(PointerData pointerData, long j) {
        pointerData.setDeterminedAt(j);
    }

    public static void assignDevice(PointerData pointerData, long j) {
        pointerData.setDevice(j);
    }

    public static void assignOrientation(PointerData pointerData, double d) {
        pointerData.setOrientation(d);
    }

    public static void assignPosition(PointerData pointerData, Offset2D offset2D) {
        pointerData.setPosition(offset2D);
    }

    public static void assignPressure(PointerData pointerData, double d) {
        pointerData.setPressure(d);
    }

    public static PointerData parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PointerData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Builder newBuilder(PointerData pointerData) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(pointerData);
    }

    public static PointerData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PointerData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PointerData parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PointerData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static PointerData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PointerData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PointerData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PointerData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PointerData parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PointerData parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PointerData();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"determinedAt_", "toolType_", "delta_", "device_", "position_", "pressure_", "pressureRange_", "radiusMajor_", "radiusMinor_", "orientation_", "target_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\t\u0004\u0002\u0005\t\u0006\u0000\u0007\t\b\u0000\t\u0000\n\u0000\u000b\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PointerData> parser = PARSER;
                if (parser == null) {
                    synchronized (PointerData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public Offset2D getDelta() {
        Offset2D offset2D = this.delta_;
        return offset2D == null ? Offset2D.getDefaultInstance() : offset2D;
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public long getDeterminedAt() {
        return this.determinedAt_;
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public long getDevice() {
        return this.device_;
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public double getOrientation() {
        return this.orientation_;
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public Offset2D getPosition() {
        Offset2D offset2D = this.position_;
        return offset2D == null ? Offset2D.getDefaultInstance() : offset2D;
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public double getPressure() {
        return this.pressure_;
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public ClosedRange getPressureRange() {
        ClosedRange closedRange = this.pressureRange_;
        return closedRange == null ? ClosedRange.getDefaultInstance() : closedRange;
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public double getRadiusMajor() {
        return this.radiusMajor_;
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public double getRadiusMinor() {
        return this.radiusMinor_;
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public String getTarget() {
        return this.target_;
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public ByteString getTargetBytes() {
        String str = this.target_;
        return ByteString.copyFromUtf8(str);
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public String getToolType() {
        return this.toolType_;
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public ByteString getToolTypeBytes() {
        String str = this.toolType_;
        return ByteString.copyFromUtf8(str);
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public boolean hasDelta() {
        return this.delta_ != null;
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public boolean hasPosition() {
        return this.position_ != null;
    }

    @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
    public boolean hasPressureRange() {
        return this.pressureRange_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PointerData, Builder> implements PointerDataOrBuilder {
        public Builder(BuilderMarker marker) {
            this();
        }

        private Builder() {
            super(PointerData.defaultInstance());
        }

        public Builder setDelta(Offset2D offset2D) {
            copyOnWrite();
            PointerData.assignDelta(this.instance, offset2D);
            return this;
        }

        public Builder setPosition(Offset2D offset2D) {
            copyOnWrite();
            PointerData.assignPosition(this.instance, offset2D);
            return this;
        }

        public Builder setPressureRange(ClosedRange closedRange) {
            copyOnWrite();
            PointerData.assignPressureRange(this.instance, closedRange);
            return this;
        }

        public Builder setDelta(Offset2D.Builder builder) {
            copyOnWrite();
            PointerData.assignDelta(this.instance, builder.build());
            return this;
        }

        public Builder setPosition(Offset2D.Builder builder) {
            copyOnWrite();
            PointerData.assignPosition(this.instance, builder.build());
            return this;
        }

        public Builder setPressureRange(ClosedRange.Builder builder) {
            copyOnWrite();
            PointerData.assignPressureRange(this.instance, builder.build());
            return this;
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public boolean hasPosition() {
            return this.instance.hasPosition();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public Offset2D getPosition() {
            return this.instance.getPosition();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public long getDeterminedAt() {
            return this.instance.getDeterminedAt();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public String getToolType() {
            return this.instance.getToolType();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public ByteString getToolTypeBytes() {
            return this.instance.getToolTypeBytes();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public boolean hasDelta() {
            return this.instance.hasDelta();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public Offset2D getDelta() {
            return this.instance.getDelta();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public long getDevice() {
            return this.instance.getDevice();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public double getPressure() {
            return this.instance.getPressure();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public boolean hasPressureRange() {
            return this.instance.hasPressureRange();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public ClosedRange getPressureRange() {
            return this.instance.getPressureRange();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public double getRadiusMajor() {
            return this.instance.getRadiusMajor();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public double getRadiusMinor() {
            return this.instance.getRadiusMinor();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public double getOrientation() {
            return this.instance.getOrientation();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public String getTarget() {
            return this.instance.getTarget();
        }

        @Override // com.renvelia.behavioralbiometrics.data.remote.protoModels.PointerDataOrBuilder
        public ByteString getTargetBytes() {
            return this.instance.getTargetBytes();
        }

        public Builder setToolType(String str) {
            copyOnWrite();
            PointerData.assignToolType(this.instance, str);
            return this;
        }

        public Builder setToolTypeBytes(ByteString byteString) {
            copyOnWrite();
            PointerData.assignToolTypeBytes(this.instance, byteString);
            return this;
        }

        public Builder clearDelta() {
            copyOnWrite();
            PointerData.resetDelta(this.instance);
            return this;
        }

        public Builder setDeterminedAt(long j) {
            copyOnWrite();
            PointerData.assignDeterminedAt(this.instance, j);
            return this;
        }

        public Builder clearDeterminedAt() {
            copyOnWrite();
            PointerData.resetDeterminedAt(this.instance);
            return this;
        }

        public Builder setDevice(long j) {
            copyOnWrite();
            PointerData.assignDevice(this.instance, j);
            return this;
        }

        public Builder clearDevice() {
            copyOnWrite();
            PointerData.resetDevice(this.instance);
            return this;
        }

        public Builder clearPosition() {
            copyOnWrite();
            PointerData.resetPosition(this.instance);
            return this;
        }

        public Builder setPressure(double d) {
            copyOnWrite();
            PointerData.assignPressure(this.instance, d);
            return this;
        }

        public Builder clearPressure() {
            copyOnWrite();
            PointerData.resetPressure(this.instance);
            return this;
        }

        public Builder clearPressureRange() {
            copyOnWrite();
            PointerData.resetPressureRange(this.instance);
            return this;
        }

        public Builder setRadiusMajor(double d) {
            copyOnWrite();
            PointerData.assignRadiusMajor(this.instance, d);
            return this;
        }

        public Builder clearRadiusMajor() {
            copyOnWrite();
            PointerData.resetRadiusMajor(this.instance);
            return this;
        }

        public Builder setRadiusMinor(double d) {
            copyOnWrite();
            PointerData.assignRadiusMinor(this.instance, d);
            return this;
        }

        public Builder clearRadiusMinor() {
            copyOnWrite();
            PointerData.resetRadiusMinor(this.instance);
            return this;
        }

        public Builder setOrientation(double d) {
            copyOnWrite();
            PointerData.assignOrientation(this.instance, d);
            return this;
        }

        public Builder clearOrientation() {
            copyOnWrite();
            PointerData.resetOrientation(this.instance);
            return this;
        }

        public Builder setTarget(String str) {
            copyOnWrite();
            PointerData.assignTarget(this.instance, str);
            return this;
        }

        public Builder clearTarget() {
            copyOnWrite();
            PointerData.resetTarget(this.instance);
            return this;
        }

        public Builder setTargetBytes(ByteString byteString) {
            copyOnWrite();
            PointerData.assignTargetBytes(this.instance, byteString);
            return this;
        }

        public Builder clearToolType() {
            copyOnWrite();
            PointerData.resetToolType(this.instance);
            return this;
        }

        public Builder mergeDelta(Offset2D offset2D) {
            copyOnWrite();
            PointerData.mergeDeltaInto(this.instance, offset2D);
            return this;
        }

        public Builder mergePosition(Offset2D offset2D) {
            copyOnWrite();
            PointerData.mergePositionInto(this.instance, offset2D);
            return this;
        }

        public Builder mergePressureRange(ClosedRange closedRange) {
            copyOnWrite();
            PointerData.mergePressureRangeInto(this.instance, closedRange);
            return this;
        }
    }

    static {
        PointerData pointerData = new PointerData();
        DEFAULT_INSTANCE = pointerData;
        GeneratedMessageLite.registerDefaultInstance(PointerData.class, pointerData);
    }
}
