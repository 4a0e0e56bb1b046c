/*
 * Sends location and weather to the watch. sendWeather reverse-geocodes the coordinates and sends
 * the city name, then requests a 7-day daily forecast and, if that succeeds, a 24-hour hourly
 * forecast. The two callbacks run as a chain: the hourly list is attached to the first day, and
 * then four weather commands go out through DeviceManager. A failed or non-OK step only logs and
 * ends the chain, so nothing more is sent and lastSendTime keeps its earlier value. refreshTime
 * and getSendTime write and read that same timestamp.
 */
package com.zenveria.module.device.work.weather

import android.content.Context
import android.location.Geocoder
import android.os.Looper
import android.util.Log
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.bean.weather.WeatherHourlyBean
import com.qweather.sdk.view.QWeather
import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.entity.other.WeatherAllInfo
import com.zenveria.common.network.entity.other.WeatherDayModel
import com.zenveria.common.network.entity.other.WeatherHourModel
import com.zenveria.common.utils.WeatherUtils
import com.zenveria.commponent.module.ble.BleOrderManager
import com.zenveria.module.device.work.DeviceManager
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object WeatherManager {

    const val TAG = "WeatherManager"

    /** Time stamp of sending weather message */
    private var lastSendTime = 0L

    /**
     * Launches on a GlobalScope IO coroutine and returns at once, so the caller gets no result and
     * no completion signal.
     */
    fun sendWeather(context: Context, lat: Double, lng: Double) {
        GlobalScope.launch(Dispatchers.IO) {
            //1、send location

            try {
                // Geocoder lookups block, which is why this runs on the IO dispatcher; with a
                // limit of one result, only the first address's locality is used.
                val cityArray = Geocoder(context).getFromLocation(lat, lng, 1)
                if (CollectionUtils.isNotEmpty(cityArray)) {
                    val city = cityArray!![0].locality
                    LogUtils.e(TAG, "geocoder cityName: $city")
                    // The city name is sent on the main thread, while the weather request below
                    // continues on IO.
                    withContext(Dispatchers.Main) {
                        DeviceManager.getInstance().sendData(BleOrderManager.getWatchService().sendCityName(city))
                    }
                }
            } catch (e: Exception) {
                // A geocoding failure is only printed; the weather request below still runs.
                e.printStackTrace()
            }
            // This format is used only for the log line, where 12.3456 appears as "12.35".
            val df = DecimalFormat("#.00")
            Log.e(TAG, "lngValue: " + df.format(lng) + " , latValue:" + df.format(lat))
            //2、send weather
            getWeather(context, lng, lat)
        }
    }

    /**
     * Lets callers set the send time without going through sendWeatherDataToWatch, which writes
     * the same field.
     */
    fun refreshTime() {
        lastSendTime = System.currentTimeMillis()
    }

    fun getSendTime(): Long {
        return lastSendTime
    }

    /**
     * Get weather from web
     * lng is longitude, lat is latitude
     */
    private fun getWeather(context: Context, lng: Double, lat: Double) {

        LogUtils.i(TAG, "start getWeather")

        try {
            // The location is passed as "longitude,latitude", the same order in which getWeather
            // takes its arguments.
            QWeather.getWeather7D(context, "$lng,$lat", object : QWeather.OnResultWeatherDailyListener {
                override fun onError(e: Throwable?) {
                    LogUtils.e(TAG, "7Day --->  getWeather onError: $e")
                }

                override fun onSuccess(weatherBean: WeatherDailyBean?) {

                    LogUtils.e(TAG, "7Day ---> ")

                    // A null bean or any code other than OK takes the else branch, so no daily
                    // data is built and no hourly request is made.
                    if (Code.OK == weatherBean?.code) {
                        Log.i(TAG, "onSuccess: " + Gson().toJson(weatherBean))

                        val dailys = weatherBean.daily

                        val weatherAllInfo = WeatherAllInfo()

                        val dailyVoList = ArrayList<WeatherDayModel>()

                        // Each daily entry is copied field by field, except the day's text phrase,
                        // which WeatherUtils.phraseStrToCode turns into a code.
                        for (daily in dailys) {
                            val weatherDayModel = WeatherDayModel()
                            weatherDayModel.fxDate = daily.fxDate
                            weatherDayModel.sunrise = daily.sunrise
                            weatherDayModel.sunset = daily.sunset
                            weatherDayModel.moonrise = daily.moonRise
                            weatherDayModel.moonset = daily.moonSet
                            weatherDayModel.moonPhase = daily.moonPhase
                            weatherDayModel.tempMax = daily.tempMax
                            weatherDayModel.tempMin = daily.tempMin
                            weatherDayModel.code = WeatherUtils.phraseStrToCode(daily.textDay)

                            weatherDayModel.wind360Day = daily.wind360Day
                            weatherDayModel.windDirDay = daily.windDirDay
                            weatherDayModel.windScaleDay = daily.windScaleDay
                            weatherDayModel.windSpeedDay = daily.windSpeedDay
                            weatherDayModel.wind360Night = daily.wind360Night
                            weatherDayModel.windDirNight = daily.windDirNight
                            weatherDayModel.windScaleNight = daily.windScaleNight
                            weatherDayModel.windSpeedNight = daily.windSpeedNight

                            weatherDayModel.humidity = daily.humidity
                            weatherDayModel.precip = daily.precip
                            weatherDayModel.pressure = daily.pressure
                            weatherDayModel.vis = daily.vis
                            weatherDayModel.cloud = daily.cloud
                            weatherDayModel.uvIndex = daily.uvIndex
                            dailyVoList.add(weatherDayModel)
                        }
                        if (dailyVoList.size > 0) {
                            weatherAllInfo.setDailyVoList(dailyVoList)
                        }

                        // The hourly request starts only here, so hourly data is requested only
                        // after a successful daily result; weatherAllInfo carries the daily list
                        // into it.
                        getHourWeather(context, "$lng,$lat", weatherAllInfo)
                    } else {
                        //在此查看返回数据失败的原因
                        val code = weatherBean?.code
                        Log.e(TAG, "failed code: $code")
                    }
                }
            })
        } catch (e: Exception) {
            LogUtils.e(TAG, "getWeather error: ${e.message}")
        }
    }

    private fun getHourWeather(context: Context, location: String, weatherAllInfo: WeatherAllInfo) {
        QWeather.getWeather24Hourly(context, location, object : QWeather.OnResultWeatherHourlyListener {
            override fun onError(e: Throwable?) {
                Log.e(TAG, "24Hour ---> ${e?.message}")
            }

            override fun onSuccess(hourlyBean: WeatherHourlyBean?) {
                // Like the daily request, a non-OK code ends the update with nothing sent.
                if (Code.OK != hourlyBean?.code) return

                val hours = hourlyBean.hourly

                val weatherHourDailyVo = ArrayList<WeatherHourModel>()
                for (weatherHourly in hours) {
                    val weatherHourModel = WeatherHourModel()
                    weatherHourModel.fxTime = weatherHourly.fxTime
                    weatherHourModel.code = WeatherUtils.phraseStrToCode(weatherHourly.text)
                    weatherHourModel.temp = weatherHourly.temp
                    weatherHourModel.pop = weatherHourly.pop
                    weatherHourModel.humidity = weatherHourly.humidity
                    weatherHourModel.precip = weatherHourly.precip
                    weatherHourModel.pressure = weatherHourly.pressure
                    weatherHourModel.cloud = weatherHourly.cloud
                    weatherHourModel.wind360 = weatherHourly.wind360
                    weatherHourModel.windDir = weatherHourly.windDir
                    weatherHourModel.windScale = weatherHourly.windScale
                    weatherHourModel.windSpeed = weatherHourly.windSpeed


                    weatherHourDailyVo.add(weatherHourModel)
                }
                // The hourly entries are attached only to the first daily entry.
                weatherAllInfo.dailyVoList[0].hourlyVoList = weatherHourDailyVo

                LogUtils.e(TAG, "开始发送天气指令")

                sendWeatherDataToWatch(weatherAllInfo)
            }

        })
    }

    /**
     * Sends four commands built from the same WeatherAllInfo in a fixed order, then records the
     * current time once all four have been handed to sendData.
     */
    private fun sendWeatherDataToWatch(weatherInfo: WeatherAllInfo) {
        Log.e("info", "send data is ${Looper.getMainLooper()}")
        DeviceManager.getInstance().sendData(BleOrderManager.getWatchService().sendWeatherInfo(weatherInfo))
        DeviceManager.getInstance().sendData(BleOrderManager.getWatchService().sendWeatherInfo2(weatherInfo))
        DeviceManager.getInstance().sendData(BleOrderManager.getWatchService().sendCityWeather(weatherInfo))
        DeviceManager.getInstance().sendData(BleOrderManager.getWatchService().sendAirPressureAndUV(weatherInfo))
        lastSendTime = System.currentTimeMillis()
    }
}
