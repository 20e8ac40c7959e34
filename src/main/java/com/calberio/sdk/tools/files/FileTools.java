/*
 * Resolves File handles under the external storage root and creates any missing parent folders
 * along the way. getFile also creates the empty file itself. The two URL helpers only build paths
 * inside a per-route "plans" or "fichehoraires" folder. The exists checks call those helpers, so
 * checking for a file also creates its folders.
 */
package com.calberio.sdk.tools.files;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileTools {

    public static File getFile(String location, String subfolder) throws IOException {
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + File.separator + location);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        File file = new File(myDir, subfolder);
        if (!file.exists()) {
            // Any IOException from creating the file is passed on to the caller.
            file.createNewFile();
        }
        return file;
    }

    public static File getTimetableSheetFromUrl(String routeCode, String fileUrl) {
        String fullPath;
        File myDir;
        String root = Environment.getExternalStorageDirectory().toString();
        String folder = "fichehoraires";
        fullPath = root + "/" + routeCode + "/" + folder;
        myDir = new File(fullPath);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        // fileUrl is used whole as the file name, unlike getFileFromUrl, which keeps only the last
        // path segment.
        return new File(myDir, fileUrl);
    }

    public static File getFileFromUrl(String routeCode, String fileUrl) {
        String fullPath;
        File myDir;

            String root = Environment.getExternalStorageDirectory().toString();
            String folder = "plans";
            fullPath = root + "/" + routeCode + "/" + folder;
            myDir = new File(fullPath);
            if (!myDir.exists()) {
                myDir.mkdirs();
            }

        // "a/b/map.pdf" gives "map.pdf"; with no slash, index -1 + 1 = 0 keeps the whole string.
        String filenameArray = fileUrl.substring(fileUrl.lastIndexOf('/') + 1, fileUrl.length());
        return new File(myDir, filenameArray);
    }

    public static boolean pdfExists(String routeCode, String fileUrl) {
        return getFileFromUrl(routeCode, fileUrl).exists();
    }

    public static boolean pdfTimeSheetExists(String routeCode, String fileUrl) {
        return getTimetableSheetFromUrl(routeCode, fileUrl).exists();
    }

    public static String getExtension(String url) {
        String ext = "";
        int i = url.lastIndexOf('.');
        // Requiring i > 0 means ".pdf" gives "" and "plan.pdf" gives "pdf".
        if (i > 0) {
            ext = url.substring(i + 1);
        }
        return ext;
    }
}
