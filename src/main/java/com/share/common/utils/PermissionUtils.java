/*
 * Checks runtime permission state. getDeniedPermissions narrows a requested list to the
 * permissions not yet granted, and the other methods read the maps or parallel arrays handed back
 * after a permission request. All-files access is handled separately because from Android 11 it is
 * granted through Environment rather than as a normal runtime permission.
 */
package com.share.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PermissionUtils {

    public static boolean isAllTrue(Map<String, Boolean> map){

        // An entry counts as false only when its value is a non-null false, so null values and an
        // empty map both yield true.
        boolean isAllTrue = true;
        for(String key: map.keySet()){
            Boolean value = map.get(key);
            if(value!=null && !value){
                isAllTrue = false;
                break;
            }
        }
        return isAllTrue;
    }

    public static String[] getDeniedPermissions(Context mContext, String[] requestedPermissions) {
        List<String> deniedPermissions = null;
        List<String> allList = new ArrayList<>(Arrays.asList(requestedPermissions));
        // On Android 11 and later, if all-files access is missing, that permission is returned
        // alone and the others stay unchecked. Once it is granted it is dropped from the list, and
        // null comes back if nothing else was requested. Below Android 11 it stays in the list and
        // is checked like the rest.
        if(allList.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if(!Environment.isExternalStorageManager()){
                return new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
            }else {
                allList.remove(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                if(allList.size()==0)return  null;
            }
        }

        Iterator<String> iterator = allList.iterator();
        while (iterator.hasNext()) {
            String s =  iterator.next();
            if(isPermissionGranted(mContext, s )){
                iterator.remove();
            }
        }
        // deniedPermissions is still null at this point, so the result is null when every
        // permission is granted and is never an empty array.
        if (deniedPermissions == null && allList.size() != 0) {
            deniedPermissions = allList;
        }

        if (deniedPermissions == null) {
            return null;
        }
        return deniedPermissions.toArray(new String[0]);
    }

    public static boolean isGrantedInResults(String permission, String[] permissionList, @NonNull int[] grantResults) {
        // Walks both parallel arrays up to the shorter length and returns true if any entry that
        // names the permission was granted.
        for (int i = 0; i < permissionList.length && i < grantResults.length; i++) {
            if (permission.equals(permissionList[i])) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isPermissionGranted(Context mContext, String permission){
        int hasPermission = ContextCompat.checkSelfPermission(mContext, permission);
        return  hasPermission ==PackageManager.PERMISSION_GRANTED;
    }

    public static boolean allResultsGranted(int[] grantResults){
        try {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return true;
        }
    }

}
