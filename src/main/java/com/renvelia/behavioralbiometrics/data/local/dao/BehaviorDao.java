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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * This is the data access contract behind LocalDataSource, which calls each method by the same
 * name. Renaming a method or changing a signature here must be matched there and in
 * BiometricsRepository.
 */
public interface BehaviorDao {
    /**
     * For suspending operations, returning IntrinsicsKt.getCOROUTINE_SUSPENDED() signals suspension and LocalDataSource passes
     * it through. Any other returned value is ignored by LocalDataSource and replaced with Unit.INSTANCE.
     */
    Object clearAppLifecycleEvents(Continuation<? super Unit> continuation);

    Object clearFocusChanges(Continuation<? super Unit> continuation);

    Object clearFrameRates(Continuation<? super Unit> continuation);

    Object clearKeyPressEntries(Continuation<? super Unit> continuation);

    Object clearSensorData(Continuation<? super Unit> continuation);

    Object clearSensorEntries(Continuation<? super Unit> continuation);

    Object clearTouchTypeEvents(Continuation<? super Unit> continuation);

    Object clearTouchTypeRecords(Continuation<? super Unit> continuation);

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
    Object insertAppLifecycleEvent(AppLifecycleEvent appLifecycleEvent, Continuation<? super Unit> continuation);

    Object insertAppLifecycleEvents(List<AppLifecycleEvent> list, Continuation<? super Unit> continuation);

    Object insertFocusChange(FocusChangeDataLocal focusChangeDataLocal, Continuation<? super Unit> continuation);

    Object insertFocusChanges(List<FocusChangeDataLocal> list, Continuation<? super Unit> continuation);

    Object insertFrameRate(FrameRateRecord frameRateRecord, Continuation<? super Unit> continuation);

    Object insertFrameRates(List<FrameRateRecord> list, Continuation<? super Unit> continuation);

    Object insertKeyPressEntries(List<KeyPressEntry> list, Continuation<? super Unit> continuation);

    Object insertKeyPressEntry(KeyPressEntry keyPressEntry, Continuation<? super Unit> continuation);

    Object insertKeyPressRecord(KeyPressRecord keyPressRecord, Continuation<? super Unit> continuation);

    Object insertKeyPressRecords(List<KeyPressRecord> list, Continuation<? super Unit> continuation);

    Object insertSensorData(SensorDataRecord sensorDataRecord, Continuation<? super Unit> continuation);

    Object insertSensorDataBatch(List<SensorDataRecord> list, Continuation<? super Unit> continuation);

    Object insertSensorEntries(List<SensorEntry> list, Continuation<? super Unit> continuation);

    Object insertSensorEntry(SensorEntry sensorEntry, Continuation<? super Unit> continuation);

    Object insertTouchTypeEvent(TouchTypeEvent touchTypeEvent, Continuation<? super Unit> continuation);

    Object insertTouchTypeEvents(List<TouchTypeEvent> list, Continuation<? super Unit> continuation);

    Object insertTouchTypeRecord(TouchTypeRecord touchTypeRecord, Continuation<? super Unit> continuation);

    Object insertTouchTypeRecords(List<TouchTypeRecord> list, Continuation<? super Unit> continuation);
}
