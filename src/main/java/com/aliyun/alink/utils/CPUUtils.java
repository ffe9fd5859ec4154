/*
 * Estimates the system idle percentage and this process's CPU share by sampling the Linux /proc
 * counters twice, 100 ms apart. getCPUInfo takes a system snapshot and a process snapshot, sleeps,
 * takes both again, and divides each delta by the total system delta. If either system snapshot
 * fails it returns zero rates, and if only a process snapshot fails it fills in just freeRate.
 */
package com.aliyun.alink.utils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class CPUUtils {
    /**
     * 获取CPU数目
     */
    public static int getProcessorNumber() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * 获取CPU利用率，该接口应该是同步接口
     */
    public static CPUInfo getCPUInfo() {
        CPUInfo ret = new CPUInfo();
        long[] apptime = null;
        long[] APPTime = null;
        long basetime_new = 0;
        long APPtime_new = 0;
        long[] cpuInfos = getTotalCpuTime();
        long[] appInfos = getAppCpuTime();
        if (cpuInfos == null) {
            return ret;
        }

        try {
            // The pause lets the counters advance; an interrupt only shortens the window.
            Thread.sleep(100);
        } catch (Exception e) {

        }
        apptime = getTotalCpuTime();
        APPTime = getAppCpuTime();
        if (apptime == null) {
            return ret;
        }
        // Index 3 is the idle counter, so this is idle ticks over the window.
        basetime_new = (apptime[3] - cpuInfos[3]);

        // Sum of the first seven counters (user, nice, system, idle, iowait, irq, softirq) over
        // the window: with 20 busy and 80 idle ticks this is 100, and freeRate is 80.
        APPtime_new = ((apptime[0] + apptime[1] + apptime[2] + apptime[3] + apptime[4] + apptime[5] + apptime[6]) - (cpuInfos[0] + cpuInfos[1] + cpuInfos[2] + cpuInfos[3] + cpuInfos[4] + cpuInfos[5] + cpuInfos[6]));
        ret.freeRate = basetime_new * 100 / APPtime_new;
        if (appInfos == null || APPTime == null) {
            return ret;
        }
        // Process ticks as a percentage of all ticks; long division truncates before the float
        // store, so 3.7 of 100 ticks would give 3.0.
        ret.appCPURate = ((APPTime[0] + APPTime[1] + APPTime[2] + APPTime[3]) - (appInfos[0] + appInfos[1] + appInfos[2] + appInfos[3])) * 100 / APPtime_new;
        return ret;
    }


    static long[] getTotalCpuTime() { // 获取系统总CPU使用时间

        BufferedReader cpuInfoReader = null;

        try {

            cpuInfoReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);

            String load = cpuInfoReader.readLine();

            cpuInfoReader.close();

            // The aggregate line starts with "cpu" and two spaces, so the split yields an empty
            // token at index 1 and the counters start at index 2; any token count other than 12
            // returns null.
            String[] toks = load.split(" ");

            if (toks != null && (12 == toks.length)) {

                long[] cpuInfos = new long[7];

                for (int i = 0; i < 7; i++) {

                    cpuInfos[i] = Long.parseLong(toks[i + 2]);

                }

                return cpuInfos;

            } else {

                return null;

            }

        } catch (IOException e) {

            e.printStackTrace();

            return null;

        }

    }

    static long[] getAppCpuTime() { // 获取应用占用的CPU时间

        BufferedReader cpuInfoReader = null;

        try {

            cpuInfoReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/stat")), 1000);

            String load = cpuInfoReader.readLine();

            cpuInfoReader.close();

            String[] toks = load != null ? load.split(" ") : null;

            if (toks == null) {

                return null;

            }

            // Tokens 13 to 16 are the utime, stime, cutime and cstime fields of the process stat
            // line.
            long[] cpuInfos = new long[]{

                    Long.parseLong(toks[13]),

                    Long.parseLong(toks[14]),

                    Long.parseLong(toks[15]),

                    Long.parseLong(toks[16])

            };

            return cpuInfos;

        } catch (IOException e) {

            e.printStackTrace();

            return null;

        }
    }

    public static final class CPUInfo {

        /**
         * 应用cpu利用率
         */
        public float appCPURate;
        /**
         * cpu空闲率
         */
        public float freeRate;

    }
}
