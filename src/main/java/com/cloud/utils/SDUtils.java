/*
 * Reports whether external storage is mounted, and its free and total size in whole megabytes,
 * each size read from a new StatFs on the external storage directory.
 */
package com.cloud.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class SDUtils {

    /**
     * 判断SD卡是否存在
     */
    public static boolean ExistSDCard() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else
            return false;
    }

    /**
     * 获取SD卡的剩余空间
     */
    public static long getSDFreeSize() {
        //取得SD卡文件路径
        File path = Environment.getExternalStorageDirectory();
        // The size is the block count times the block size in bytes, divided by 1024 twice, so it
        // truncates. For example, 1000 free blocks of 4096 bytes is 4096000 bytes, which gives 3
        // MB.
        StatFs sf = new StatFs(path.getPath());
        //获取单个数据块的大小(Byte)
        long blockSize = sf.getBlockSize();
        //空闲的数据块的数量
        long freeBlocks = sf.getAvailableBlocks();
        //返回SD卡空闲大小
        return (freeBlocks * blockSize) / 1024 / 1024; //单位MB
    }

    /**
     * 获取SD卡的总容量
     */
    public static long getSDAllSize() {
        //取得SD卡文件路径
        File path = Environment.getExternalStorageDirectory();
        // Same arithmetic as the free size, but it counts every block, not only the available
        // ones.
        StatFs sf = new StatFs(path.getPath());
        //获取单个数据块的大小(Byte)
        long blockSize = sf.getBlockSize();
        //获取所有数据块数
        long allBlocks = sf.getBlockCount();
        //返回SD卡大小
        return (allBlocks * blockSize) / 1024 / 1024;  //单位MB
    }
}
