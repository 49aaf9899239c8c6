// Stand-in for the behaviour SDK's read interface shared by PointerData and its Builder. The first commit
// lacks it.
package com.renvelia.behavioralbiometrics.data.remote.protoModels;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PointerDataOrBuilder extends MessageLiteOrBuilder {
    Offset2D getDelta();

    long getDeterminedAt();

    long getDevice();

    double getOrientation();

    Offset2D getPosition();

    double getPressure();

    ClosedRange getPressureRange();

    double getRadiusMajor();

    double getRadiusMinor();

    String getTarget();

    ByteString getTargetBytes();

    String getToolType();

    ByteString getToolTypeBytes();

    boolean hasDelta();

    boolean hasPosition();

    boolean hasPressureRange();
}
