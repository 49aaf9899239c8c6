package com.renvelia.behavioralbiometrics.data.local;

import com.renvelia.behavioralbiometrics.applifecycleevents.models.AppLifecycleEvent;
import com.renvelia.behavioralbiometrics.focuschangedata.models.FocusChangeDataLocal;
import com.renvelia.behavioralbiometrics.frameratecollection.models.FrameRateRecord;
import com.renvelia.behavioralbiometrics.keypressTypedata.models.KeyPressEntry;
import com.renvelia.behavioralbiometrics.keypressTypedata.models.KeyPressRecord;
import com.renvelia.behavioralbiometrics.sensordata.models.SensorDataRecord;
import com.renvelia.behavioralbiometrics.sensordata.models.SensorEntry;
import com.renvelia.behavioralbiometrics.touchtypedata.models.TouchTypeEvent;
import com.renvelia.behavioralbiometrics.touchtypedata.models.TouchTypeRecord;

import java.util.List;

import unnamed.e8e;
import unnamed.oy1;
import unnamed.ry3;

/**
 * Storage contract for collected behavior records, with one family of methods per record type. Its
 * methods match BehaviorDao name for name, so LocalDataSource forwards each call unchanged.
 */
public interface BiometricsRepository {
    /**
     * Methods taking a continuation are suspending calls. Each returns either the suspension
     * marker checked in LocalDataSource or a completed result, which LocalDataSource always
     * reports as e8e.a.
     */
    Object clearAppLifecycleEvents(oy1<? super e8e> continuation);

    Object clearFocusChanges(oy1<? super e8e> continuation);

    Object clearFrameRates(oy1<? super e8e> continuation);

    Object clearKeyPressEntries(oy1<? super e8e> continuation);

    Object clearSensorData(oy1<? super e8e> continuation);

    Object clearSensorEntries(oy1<? super e8e> continuation);

    Object clearTouchTypeEvents(oy1<? super e8e> continuation);

    Object clearTouchTypeRecords(oy1<? super e8e> continuation);

    /**
     * Flow getters take no continuation and return a ry3 directly. LocalDataSource hands back the
     * DAO's own object.
     */
    ry3<List<AppLifecycleEvent>> getAppLifecycleEventsFlow();

    ry3<List<FocusChangeDataLocal>> getFocusChangesFlow();

    ry3<List<FrameRateRecord>> getFrameRatesFlow();

    ry3<List<KeyPressEntry>> getKeyPressEntriesFlow();

    ry3<List<KeyPressRecord>> getKeyPressRecordsFlow();

    ry3<List<SensorDataRecord>> getSensorDataFlow();

    ry3<List<SensorEntry>> getSensorEntriesFlow();

    ry3<List<TouchTypeEvent>> getTouchTypeEventsFlow();

    ry3<List<TouchTypeRecord>> getTouchTypeRecordsFlow();

    /**
     * Each record type has a single insert and a list insert. Neither form is checked here for
     * null or empty input.
     */
    Object insertAppLifecycleEvent(AppLifecycleEvent appLifecycleEvent, oy1<? super e8e> continuation);

    Object insertAppLifecycleEvents(List<AppLifecycleEvent> list, oy1<? super e8e> continuation);

    Object insertFocusChange(FocusChangeDataLocal focusChangeDataLocal, oy1<? super e8e> continuation);

    Object insertFocusChanges(List<FocusChangeDataLocal> list, oy1<? super e8e> continuation);

    Object insertFrameRate(FrameRateRecord frameRateRecord, oy1<? super e8e> continuation);

    Object insertFrameRates(List<FrameRateRecord> list, oy1<? super e8e> continuation);

    Object insertKeyPressEntries(List<KeyPressEntry> list, oy1<? super e8e> continuation);

    Object insertKeyPressEntry(KeyPressEntry keyPressEntry, oy1<? super e8e> continuation);

    Object insertKeyPressRecord(KeyPressRecord keyPressRecord, oy1<? super e8e> continuation);

    Object insertKeyPressRecords(List<KeyPressRecord> list, oy1<? super e8e> continuation);

    Object insertSensorData(SensorDataRecord sensorDataRecord, oy1<? super e8e> continuation);

    Object insertSensorDataBatch(List<SensorDataRecord> list, oy1<? super e8e> continuation);

    Object insertSensorEntries(List<SensorEntry> list, oy1<? super e8e> continuation);

    Object insertSensorEntry(SensorEntry sensorEntry, oy1<? super e8e> continuation);

    Object insertTouchTypeEvent(TouchTypeEvent touchTypeEvent, oy1<? super e8e> continuation);

    Object insertTouchTypeEvents(List<TouchTypeEvent> list, oy1<? super e8e> continuation);

    Object insertTouchTypeRecord(TouchTypeRecord touchTypeRecord, oy1<? super e8e> continuation);

    Object insertTouchTypeRecords(List<TouchTypeRecord> list, oy1<? super e8e> continuation);
}
