package com.renvelia.behavioralbiometrics.data.local.dao;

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
 * This is the data access contract behind LocalDataSource, which calls each method by the same
 * name. Renaming a method or changing a signature here must be matched there and in
 * BiometricsRepository.
 */
public interface BehaviorDao {
    /**
     * For suspending operations, returning kn6.f() signals suspension and LocalDataSource passes
     * it through. Any other returned value is ignored by LocalDataSource and replaced with e8e.a.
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
     * Flow getters take no continuation. Their Flow objects reach callers unchanged, so what each
     * emits is exactly what LocalDataSource exposes.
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
     * Single and list inserts receive their arguments with no null or empty checks from
     * LocalDataSource. Those cases are therefore left to the implementation.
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
