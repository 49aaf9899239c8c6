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
import unnamed.oy1;
import unnamed.ry3;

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
    Object clearAppLifecycleEvents(oy1<? super e8e> continuation);

    Object clearFocusChanges(oy1<? super e8e> continuation);

    Object clearFrameRates(oy1<? super e8e> continuation);

    Object clearKeyPressEntries(oy1<? super e8e> continuation);

    Object clearSensorData(oy1<? super e8e> continuation);

    Object clearSensorEntries(oy1<? super e8e> continuation);

    Object clearTouchTypeEvents(oy1<? super e8e> continuation);

    Object clearTouchTypeRecords(oy1<? super e8e> continuation);

    /**
     * Flow getters take no continuation. Their ry3 objects reach callers unchanged, so what each
     * emits is exactly what LocalDataSource exposes.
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
     * Single and list inserts receive their arguments with no null or empty checks from
     * LocalDataSource. Those cases are therefore left to the implementation.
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
