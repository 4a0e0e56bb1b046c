/*
 * Hands out the app's shared service objects through static getters. Five getters return whatever
 * each implementation's getInstance() gives. The three data services are created lazily on first
 * request and initialised with the application from Utils.getApp(). They are then kept in static
 * fields for the life of the process.
 */
package com.zenveria.commponent;

import com.blankj.utilcode.util.Utils;
import com.zenveria.commponent.module.aliiot.AliIotService;
import com.zenveria.commponent.module.aliiot.AliIotServiceImpl;
import com.zenveria.commponent.module.data.impl.EventDataServiceImpl;
import com.zenveria.commponent.module.data.impl.HealthDataServiceImpl;
import com.zenveria.commponent.module.data.impl.SportDataServiceImpl;
import com.zenveria.commponent.module.data.service.EventDataService;
import com.zenveria.commponent.module.data.service.HealthDataService;
import com.zenveria.commponent.module.data.service.SportDataService;
import com.zenveria.commponent.module.device.DeviceManagerService;
import com.zenveria.commponent.module.h5.H5Service;
import com.zenveria.commponent.module.h5.H5ServiceImpl;
import com.zenveria.commponent.module.ota.OtaService;
import com.zenveria.commponent.module.ota.OtaServiceImpl;
import com.zenveria.commponent.module.qiwu.QiwuService;
import com.zenveria.commponent.module.qiwu.QiwuServiceImpl;
import com.zenveria.module.device.work.DeviceManager;

/**
 * Where modules get each other's services. The device service is the one DeviceManager, so code
 * that checks DeviceManager and code that sends through this service see the same connection.
 */
public final class ServiceManager {

    /**
     * Private so that only the static getters are used.
     */
    private ServiceManager() {
    }

    public static DeviceManagerService getDeviceService() {
        // Returns DeviceManager itself typed as the service interface, with no wrapper object in
        // between.
        return DeviceManager.getInstance();
    }

    public static H5Service getH5Service() {
        return H5ServiceImpl.getInstance();
    }

    public static OtaService getOtaService() {
        return OtaServiceImpl.getInstance();
    }

    public static AliIotService getAliIotService() {
        return AliIotServiceImpl.getInstance();
    }

    public static QiwuService getQiwuService() {
        return QiwuServiceImpl.getInstance();
    }

    /**
     * Each field is null until its getter first runs and is never reset afterwards.
     */
    private static HealthDataService sHealthDataService;
    private static SportDataService sSportDataService;
    private static EventDataService sEventDataService;

    /**
     * Locks on the class, and all three data getters share that lock. init runs before the lock is
     * released, so a concurrent first caller waits instead of receiving an object whose init has
     * not finished. After a successful first call, later calls skip both construction and init.
     */
    public static synchronized HealthDataService getHealthDataService() {
        if (sHealthDataService == null) {
            sHealthDataService = new HealthDataServiceImpl();
            sHealthDataService.init(Utils.getApp());
        }
        return sHealthDataService;
    }

    public static synchronized SportDataService getSportDataService() {
        if (sSportDataService == null) {
            sSportDataService = new SportDataServiceImpl();
            sSportDataService.init(Utils.getApp());
        }
        return sSportDataService;
    }

    public static synchronized EventDataService getEventDataService() {
        if (sEventDataService == null) {
            sEventDataService = new EventDataServiceImpl();
            sEventDataService.init(Utils.getApp());
        }
        return sEventDataService;
    }
}
