/*
 * Writes data to disk in two ways. insertFile stores a text record as a new UTF-8 file in a
 * per-day folder, and insertFileObject replaces a file with a Java-serialized object. Both report
 * success as a boolean and pass I/O errors to SonarUtils.handleException instead of throwing.
 */
package com.dranonix.nw.common.file;

import com.dranonix.nw.common.util.SonarUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class WriteToFile {
    /**
     * 在文本中追加记录
     *
     * @param objectJson
     * @return boolean
     */
    public static boolean insertFile(String objectJson, String saveDataFile) {
        boolean rs = false;
        // 以日期为目录
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String timeStr = formatter.format(new Date(System.currentTimeMillis()));
        // The eight-digit date is appended straight to saveDataFile, so a base like "/data/" needs
        // its own trailing separator to become a subfolder.
        File file = new File(saveDataFile + timeStr.substring(0, 8));
        if (!file.exists()) {
            SonarUtils.handleReturn(file.mkdirs());
        }
        // 以uuid为文件名
        file = new File(saveDataFile + timeStr.substring(0, 8) + "/" + UUID.randomUUID().toString() + ".txt");
        if (!file.exists()) {
            try {
                SonarUtils.handleReturn(file.createNewFile());
            } catch (IOException e) {
                SonarUtils.handleException(e);
                return rs;
            }
        }
        try(BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file,true),"UTF-8"))){
            bw.write(objectJson);
            bw.newLine();
            rs = true;
        } catch (IOException e) {
            SonarUtils.handleException(e);
        }
        return rs;
    }

    /**
     * 将object对象写入文件
     *
     * @param object        存储的对象
     * @param saveDataFile 保存路径
     * @return boolean
     */

    public static boolean insertFileObject(Object object, String saveDataFile) {
        boolean rs = false;
        // Without append mode any existing file is truncated, so only the latest object is kept.
        try (ObjectOutputStream obs = new ObjectOutputStream(new FileOutputStream(saveDataFile))){
            obs.writeObject(object);
            obs.flush();
            obs.flush();
            rs = true;
        } catch (IOException e) {
            SonarUtils.handleException(e);
        }
        return rs;
    }
}
