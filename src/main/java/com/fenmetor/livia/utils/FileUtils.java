/*
 * Copies the content behind an Android Uri into a temp file named after the Uri's display name,
 * and adds helpers for file names, extensions and size. Both copy methods take the same path. They
 * open the stream through the ContentResolver and resolve and split the display name. They then
 * create a temp file, rename it to that name and copy the bytes with copyStream, which closes both
 * streams. An IOException after the stream opens is printed, and the caller gets "" or null
 * instead.
 */
package com.fenmetor.livia.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Extensions are stored without a leading dot and are matched by hasDocumentExtension as plain
     * suffixes.
     */
    static private final String[] DOCUMENT_EXTENSIONS = {"pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx"};

    /**
     * Lower-cases the name and then tests each suffix; because no dot is required, both
     * "report.PDF" and "mypdf" match.
     */
    private static boolean hasDocumentExtension(String fileName) {
        for (String extension : DOCUMENT_EXTENSIONS) {
            if (fileName.toLowerCase().endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Allocates a 1 KB buffer and delegates; both streams are closed when it returns, so callers
     * cannot reuse them.
     */
    public static void copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[1024];
        copyStreamBuffered(input, output, buffer);
    }

    // Copies with its own 1 KB buffer; the passed buffer is not used. Closes both streams.
    public static void copyStreamBuffered(InputStream input, OutputStream output, byte[] buffer)
            throws IOException {
        byte[] bytes = new byte[1024];
        int read;
        while ((read = input.read(bytes)) > 0) {
            output.write(bytes, 0, read);
        }
        input.close();
        output.close();
    }

    /**
     * Returns the path of the copy, or "" if no file exists afterwards; a FileNotFoundException
     * from openInputStream reaches the caller before any temp file is made.
     */
    public static String copyUriToTempPath(Context context, Uri uri) throws FileNotFoundException {
        ContentResolver cr = context.getContentResolver();
        InputStream inputStream = cr.openInputStream(uri);
        String displayName = getDisplayName(context, uri);

        File tempFile = null;
        String[] splitName = splitNameAndExtension(displayName);
        try {
            // Java requires a prefix of at least three characters here, so the name is padded
            // before the file is renamed to the display name.
            tempFile = File.createTempFile("tmp" + splitName[0], splitName[1]);
            // Gives the copy the display name inside the temp directory; an unusable name keeps
            // the padded temp name.
            tempFile = renameFile(tempFile, displayName);
            // The copy lives only until the JVM exits.
            tempFile.deleteOnExit();
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(tempFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (inputStream != null) {
                copyStream(inputStream, out);
                inputStream.close();
            }
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (tempFile != null && tempFile.exists()) {
            return tempFile.getPath().toString();
        }
        return "";
    }

    /**
     * Takes the same steps as copyUriToTempPath but returns the File itself, or null where that
     * method returns "".
     */
    public static File copyUriToTempFile(Context context, Uri uri) throws FileNotFoundException {
        ContentResolver cr = context.getContentResolver();
        InputStream inputStream = cr.openInputStream(uri);
        String displayName = getDisplayName(context, uri);

        File tempFile = null;
        String[] splitName = splitNameAndExtension(displayName);
        try {
            tempFile = File.createTempFile("tmp" + splitName[0], splitName[1]);
            tempFile = renameFile(tempFile, displayName);
            tempFile.deleteOnExit();
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(tempFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (inputStream != null) {
                copyStream(inputStream, out);
                inputStream.close();
            }
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (tempFile != null && tempFile.exists()) {
            return tempFile;
        }
        return null;
    }

    /**
     * For content Uris, reads OpenableColumns.DISPLAY_NAME. Other schemes, or a missing row or
     * value, fall back to the Uri path. Only the text after the last separator is kept, so
     * "/storage/docs/scan.pdf" yields "scan.pdf".
     */
    public static String getDisplayName(Context context, Uri uri) {
        String result = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, null,
                    null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
        }
        int cut = result.lastIndexOf(File.separator);
        if (cut != -1) {
            result = result.substring(cut + 1);
        }
        return result;
    }

    public static boolean isDocumentFile(String filePath) {
        return hasDocumentExtension(filePath);
    }

    /**
     * Integer division gives bytes to KB to MB, so 10,485,759 bytes is 9 MB (true) and 10,485,760
     * bytes is 10 MB (false).
     */
    public static Boolean isSmallFile(File file) {
        Long kilobytes = Long.valueOf(file.length() / 1024);
        return kilobytes / 1024 < 10; // 10 mb
    }

    /**
     * Names that are null, empty, "." or "..", or that carry a directory part such as "a/b.txt",
     * return the original file. Otherwise a same-named file in that folder is deleted first. The
     * new File is returned whether or not renameTo succeeded.
     */
    public static File renameFile(File file, String newName) {
        if (newName == null || newName.isEmpty() || ".".equals(newName) || "..".equals(newName)
                || !new File(newName).getName().equals(newName)) {
            return file;
        }
        File newFile = new File(file.getParent(), newName);
        if (newFile != file) {
            if (newFile.exists() && newFile.delete()) {
                Log.d("FileUtil", "Delete old $newName file");
            }
            if (file.renameTo(newFile)) {
                Log.d("FileUtil", "Rename file to $newName");
            }
        }
        return newFile;
    }

    /**
     * Splits at the last dot and drops the dot: "report.final.pdf" gives {"report.final", "pdf"},
     * and a name with no dot gives {name, ""}.
     */
    public static String[] splitNameAndExtension(String fileName) {
        int dotIndex = fileName.lastIndexOf('.');
        String name = dotIndex == -1 ? fileName : fileName.substring(0, dotIndex);
        String extension = dotIndex == -1 ? "" : fileName.substring(dotIndex + 1);
        return new String[]{name, extension};
    }
}
