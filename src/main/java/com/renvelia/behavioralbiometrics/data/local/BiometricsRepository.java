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
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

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
    Object clearAppLifecycleEvents(Continuation<? super e8e> continuation);

    Object clearFocusChanges(Continuation<? super e8e> continuation);

    Object clearFrameRates(Continuation<? super e8e> continuation);

    Object clearKeyPressEntries(Continuation<? super e8e> continuation);

    Object clearSensorData(Continuation<? super e8e> continuation);

    Object clearSensorEntries(Continuation<? super e8e> continuation);

    Object clearTouchTypeEvents(Continuation<? super e8e> continuation);

    Object clearTouchTypeRecords(Continuation<? super e8e> continuation);

    /**
     * Flow getters take no continuation and return a Flow directly. LocalDataSource hands back the
     * DAO's own object.
     */
    Flow<List<AppLifecycleEvent>> getAppLifecycleEventsFlow();

    Flow<List<FocusChangeDataLocal>> getFocusChangesFlow();

    Flow<List<FrameRateRecord>> getFrameRatesFlow();

    Flow<List<KeyPressEntry>> getKeyPressEntriesFlow();

    Flow<List<KeyPressRecord>> getKeyPressRecordsFlow();

    Flow<List<SensorDataRecord>> getSensorDataFlow();

    Flow<List<SensorEntry>> getSensorEntriesFlow();

    Flow<List<TouchTypeEvent>> getTouchTypeEventsFlow();

    Flow<List<TouchTypeRecord>> getTouchTypeRecordsFlow();

    /**
     * Each record type has a single insert and a list insert. Neither form is checked here for
     * null or empty input.
     */
    Object insertAppLifecycleEvent(AppLifecycleEvent appLifecycleEvent, Continuation<? super e8e> continuation);

    Object insertAppLifecycleEvents(List<AppLifecycleEvent> list, Continuation<? super e8e> continuation);

    Object insertFocusChange(FocusChangeDataLocal focusChangeDataLocal, Continuation<? super e8e> continuation);

    Object insertFocusChanges(List<FocusChangeDataLocal> list, Continuation<? super e8e> continuation);

    Object insertFrameRate(FrameRateRecord frameRateRecord, Continuation<? super e8e> continuation);

    Object insertFrameRates(List<FrameRateRecord> list, Continuation<? super e8e> continuation);

    Object insertKeyPressEntries(List<KeyPressEntry> list, Continuation<? super e8e> continuation);

    Object insertKeyPressEntry(KeyPressEntry keyPressEntry, Continuation<? super e8e> continuation);

    Object insertKeyPressRecord(KeyPressRecord keyPressRecord, Continuation<? super e8e> continuation);

    Object insertKeyPressRecords(List<KeyPressRecord> list, Continuation<? super e8e> continuation);

    Object insertSensorData(SensorDataRecord sensorDataRecord, Continuation<? super e8e> continuation);

    Object insertSensorDataBatch(List<SensorDataRecord> list, Continuation<? super e8e> continuation);

    Object insertSensorEntries(List<SensorEntry> list, Continuation<? super e8e> continuation);

    Object insertSensorEntry(SensorEntry sensorEntry, Continuation<? super e8e> continuation);

    Object insertTouchTypeEvent(TouchTypeEvent touchTypeEvent, Continuation<? super e8e> continuation);

    Object insertTouchTypeEvents(List<TouchTypeEvent> list, Continuation<? super e8e> continuation);

    Object insertTouchTypeRecord(TouchTypeRecord touchTypeRecord, Continuation<? super e8e> continuation);

    Object insertTouchTypeRecords(List<TouchTypeRecord> list, Continuation<? super e8e> continuation);
}
