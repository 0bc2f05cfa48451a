package com.yl.yuliao.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips one file, one directory's contents, or several paths into a single archive; entry names are
 * relative to the given source, never absolute paths.
 */
public class ZipUtil {

    /**
     * 对文件或文件目录进行压缩
     * @param srcPath 要压缩的源文件路径。如果压缩一个文件，则为该文件的全路径；如果压缩一个目录，则为该目录的顶层目录路径
     * @param zipPath zip文件保存路径，包含文件名
     * @return whether the whole archive was written
     */
    public static boolean zip(String srcPath, String zipPath) {
        ZipOutputStream zos = null;
        boolean zipped = false;
        try {
            File srcFile = new File(srcPath);
            File zipFile = new File(zipPath);
            zos = new ZipOutputStream(new FileOutputStream(zipFile));
            if (srcFile.isFile()) { // 压缩单个文件
                zipFileOrDirectory(zos, srcFile, "");
            }
            else { // 压缩目录
                // Only the directory's children are added, so the top directory name itself does
                // not appear in entry paths; a listFiles() of null (not a directory or unreadable)
                // is reported as an IOException here.
                File[] files = srcFile.listFiles();
                if (files == null) {
                    throw new IOException("Cannot list " + srcPath);
                }
                for (int i = 0; i < files.length; i++) {
                    zipFileOrDirectory(zos, files[i], "");
                }
            }
            zipped = true;
        }
        catch(IOException e) {
            // IO failures are printed, and the caller is told that the zip file may be partial.
            e.printStackTrace();
        }
        finally {
            try {
                if (zos != null) {
                    // Closing the stream also writes the zip central directory; without it the
                    // archive is unreadable.
                    zos.close();
                }
            }
            catch(IOException e) {
                e.printStackTrace();
                zipped = false;
            }
        }
        return zipped;
    }

    /**多个文件压缩为一个zip包; returns whether the whole archive was written*/
    public static boolean zip(String[] srcPaths, String zipPath) {
        ZipOutputStream zos = null;
        boolean zipped = false;
        try {
            File zipFile = new File(zipPath);
            zos = new ZipOutputStream(new FileOutputStream(zipFile));
            // 压缩多个文件
            for (String srcPath : srcPaths) {
                File srcFile = new File(srcPath);
                if (srcFile.isFile()) { // 压缩单个文件
                    zipFileOrDirectory(zos, srcFile, "");
                }
                else { // 压缩目录
                    // Same as the single-path form: each directory contributes its children at the
                    // archive root, so two sources holding the same file name produce a duplicate
                    // entry and a ZipException.
                    File[] files = srcFile.listFiles();
                    if (files == null) {
                        throw new IOException("Cannot list " + srcPath);
                    }
                    for (int i = 0; i < files.length; i++) {
                        zipFileOrDirectory(zos, files[i], "");
                    }
                }
            }
            zipped = true;
        }
        catch(IOException e) {
            e.printStackTrace();
        }
        finally {
            try {
                if (zos != null) {
                    zos.close();
                }
            }
            catch(IOException e) {
                e.printStackTrace();
                zipped = false;
            }
        }
        return zipped;
    }

    /**
     * Recurses into directories, adding each level's name plus "/" to the prefix; e.g. dir
     * a/b/c.txt under a listed source gives entry "a/b/c.txt". Empty directories yield no entry.
     */
    private static void zipFileOrDirectory(ZipOutputStream zos,
                                           File fileToZip, String parentDirectoryPath) throws IOException {
        FileInputStream fis = null;

        try {
            if (fileToZip.isDirectory()) { // 压缩目录
                File[] files = fileToZip.listFiles();
                if (files == null) {
                    throw new IOException("Cannot list " + fileToZip.getPath());
                }
                for (int i = 0; i < files.length; i++) {
                    zipFileOrDirectory(zos, files[i], parentDirectoryPath + fileToZip.getName() + "/");
                }
            }
            else { // 压缩单个文件
                byte[] buffer = new byte[4096];
                int bytesRead = 0;
                fis = new FileInputStream(fileToZip);
                // The entry name must be set before putNextEntry; the bytes written after it
                // belong to this entry until closeEntry.
                ZipEntry zipEntry = new ZipEntry(parentDirectoryPath + fileToZip.getName());
                zos.putNextEntry(zipEntry);
                // Copies in 4096-byte chunks, writing only bytesRead so the last short chunk adds
                // no stale bytes.
                while ((bytesRead = fis.read(buffer)) != -1) {
                    zos.write(buffer, 0, bytesRead);
                }
                zos.closeEntry();
            }
        }
        catch(IOException e) {
            // Printed, then passed on, so zip reports the archive as incomplete.
            e.printStackTrace();
            throw e;
        }
        finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

}
