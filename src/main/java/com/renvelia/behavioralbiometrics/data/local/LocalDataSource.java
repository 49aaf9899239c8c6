package com.renvelia.behavioralbiometrics.data.local;

import com.renvelia.behavioralbiometrics.applifecycleevents.models.AppLifecycleEvent;
import com.renvelia.behavioralbiometrics.data.local.dao.BehaviorDao;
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
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/* Delegates every call to the DAO; a suspending call passes the DAO's suspension marker through, otherwise returns Unit.INSTANCE. */
public final class LocalDataSource implements BiometricsRepository {
    /**
     * This is the only collaborator. Every method reads it, and because the field is final none
     * can replace it.
     */
    public final BehaviorDao dao;

    /**
     * bbDao is stored without a null check, so a null DAO fails on the first call rather than
     * here.
     */
    public LocalDataSource(BehaviorDao bbDao) {
        this.dao = bbDao;
    }

    /**
     * The flow getters add nothing, so callers observe exactly what the DAO emits.
     */
    @Override
    public Flow<List<SensorEntry>> getSensorEntriesFlow() {
        return this.dao.getSensorEntriesFlow();
    }

    @Override
    public Flow<List<SensorDataRecord>> getSensorDataFlow() {
        return this.dao.getSensorDataFlow();
    }

    @Override
    public Flow<List<AppLifecycleEvent>> getAppLifecycleEventsFlow() {
        return this.dao.getAppLifecycleEventsFlow();
    }

    @Override
    public Flow<List<KeyPressRecord>> getKeyPressRecordsFlow() {
        return this.dao.getKeyPressRecordsFlow();
    }

    @Override
    public Flow<List<TouchTypeEvent>> getTouchTypeEventsFlow() {
        return this.dao.getTouchTypeEventsFlow();
    }

    @Override
    public Flow<List<TouchTypeRecord>> getTouchTypeRecordsFlow() {
        return this.dao.getTouchTypeRecordsFlow();
    }

    @Override
    public Flow<List<KeyPressEntry>> getKeyPressEntriesFlow() {
        return this.dao.getKeyPressEntriesFlow();
    }

    @Override
    public Flow<List<FocusChangeDataLocal>> getFocusChangesFlow() {
        return this.dao.getFocusChangesFlow();
    }

    @Override
    public Flow<List<FrameRateRecord>> getFrameRatesFlow() {
        return this.dao.getFrameRatesFlow();
    }

    @Override
    public Object insertSensorEntry(SensorEntry sensorEntry, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertSensorEntry(sensorEntry, continuation);
        // This compares by reference against IntrinsicsKt.getCOROUTINE_SUSPENDED(). If the DAO suspended, its marker must go
        // back to the caller unchanged so the coroutine resumes through the continuation. Any
        // other result is replaced by Unit.INSTANCE, so the DAO's own return value never reaches callers.
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertSensorEntries(List<SensorEntry> list, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertSensorEntries(list, continuation);
        // The list goes to the DAO as given. Empty, null or duplicate entries are left to the DAO.
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object clearSensorEntries(Continuation<? super Unit> continuation) {
        Object object = this.dao.clearSensorEntries(continuation);
        // This clears only the sensor-entry store. SensorDataRecord rows are cleared by
        // clearSensorData.
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertSensorData(SensorDataRecord sensorDataRecord, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertSensorData(sensorDataRecord, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertSensorDataBatch(List<SensorDataRecord> list, Continuation<? super Unit> continuation) {
        // This is the batch counterpart of insertSensorData. The same marker rule applies to the
        // whole batch, which the DAO receives as one call.
        Object object = this.dao.insertSensorDataBatch(list, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object clearSensorData(Continuation<? super Unit> continuation) {
        Object object = this.dao.clearSensorData(continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertAppLifecycleEvent(AppLifecycleEvent appLifecycleEvent, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertAppLifecycleEvent(appLifecycleEvent, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertAppLifecycleEvents(List<AppLifecycleEvent> list, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertAppLifecycleEvents(list, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object clearAppLifecycleEvents(Continuation<? super Unit> continuation) {
        Object object = this.dao.clearAppLifecycleEvents(continuation);
        // As with every clear here, completion only means the DAO call returned without suspending
        // or throwing. Exceptions from the DAO propagate unchanged, since nothing here catches
        // them.
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertKeyPressRecord(KeyPressRecord keyPressRecord, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertKeyPressRecord(keyPressRecord, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertKeyPressRecords(List<KeyPressRecord> list, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertKeyPressRecords(list, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object clearKeyPressEntries(Continuation<? super Unit> continuation) {
        // This forwards to the DAO's clearKeyPressEntries. Whether KeyPressRecord rows are
        // affected depends on the DAO.
        Object object = this.dao.clearKeyPressEntries(continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertTouchTypeEvent(TouchTypeEvent touchTypeEvent, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertTouchTypeEvent(touchTypeEvent, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertTouchTypeEvents(List<TouchTypeEvent> list, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertTouchTypeEvents(list, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object clearTouchTypeEvents(Continuation<? super Unit> continuation) {
        Object object = this.dao.clearTouchTypeEvents(continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    /**
     * Every forwarding method has the same shape: call the DAO with the same arguments and
     * continuation, then apply the marker check. A new method should keep that shape.
     */
    @Override
    public Object insertTouchTypeRecord(TouchTypeRecord touchTypeRecord, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertTouchTypeRecord(touchTypeRecord, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertTouchTypeRecords(List<TouchTypeRecord> list, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertTouchTypeRecords(list, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object clearTouchTypeRecords(Continuation<? super Unit> continuation) {
        Object object = this.dao.clearTouchTypeRecords(continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertKeyPressEntry(KeyPressEntry keyPressEntry, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertKeyPressEntry(keyPressEntry, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertKeyPressEntries(List<KeyPressEntry> list, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertKeyPressEntries(list, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertFocusChange(FocusChangeDataLocal focusChangeDataLocal, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertFocusChange(focusChangeDataLocal, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertFocusChanges(List<FocusChangeDataLocal> list, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertFocusChanges(list, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object clearFocusChanges(Continuation<? super Unit> continuation) {
        Object object = this.dao.clearFocusChanges(continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertFrameRate(FrameRateRecord frameRateRecord, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertFrameRate(frameRateRecord, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object insertFrameRates(List<FrameRateRecord> list, Continuation<? super Unit> continuation) {
        Object object = this.dao.insertFrameRates(list, continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }

    @Override
    public Object clearFrameRates(Continuation<? super Unit> continuation) {
        Object object = this.dao.clearFrameRates(continuation);
        return (object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE);
    }
}
