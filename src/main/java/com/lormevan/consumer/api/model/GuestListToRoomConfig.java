package com.lormevan.consumer.api.model;

import java.util.List;

import unnamed.RoomGuestConfigUseCase;

/** Maps a booking's guest-config list to its rooms config. */
public final class GuestListToRoomConfig {
    private final RoomGuestConfigUseCase roomGuestConfigUseCase;

    public GuestListToRoomConfig(RoomGuestConfigUseCase roomGuestConfigUseCase) {
        this.roomGuestConfigUseCase = roomGuestConfigUseCase;
    }

    public RoomsConfig map(List<String> guestConfigList) {
        return roomGuestConfigUseCase.toRoomsConfig(guestConfigList);
    }
}
