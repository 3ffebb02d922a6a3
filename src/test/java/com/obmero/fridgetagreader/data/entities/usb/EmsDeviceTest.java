/*
 * Checks how EmsDevice builds a UsbFilesBundle from a logger's folder, using a FolderFile over a
 * temporary directory in place of the device's files. The bundle decides which files are
 * downloaded, which folder holds history and which downloaded files are parsed. file creates empty
 * files at relative paths, and names lists file names in order.
 */
package com.obmero.fridgetagreader.data.entities.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.garvator.UsbFile;

import filesystem.FolderFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EmsDeviceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file(String path) throws IOException {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    private static List<String> names(List<UsbFile> files) {
        List<String> names = new ArrayList<>();
        for (UsbFile file : files) {
            names.add(file.getName());
        }
        return names;
    }

    @Test
    public void pqsLoggerKeepsItsDataFilesAndTheNewestHistoryFile() throws IOException {
        file("40A36BC2_CURRENT_DATA_P7DT0H0M0S.json");
        file("40A36BC2_SYNC_P7DT0H0M0S.json");
        file("40A36BC2_60DTR_SUMMARY_P7DT0H0M0S.pdf");
        file("notes.txt");
        file("DATA_HISTORY/40A36BC2_DATA_P5DT0H0M0S.json");
        file("DATA_HISTORY/40A36BC2_DATA_P6DT0H0M0S.json");

        // With OTHER and product ID 0, notes.txt is left out, and from the history folder only the
        // P6D file, the larger duration, is kept.
        UsbFilesBundle bundle = EmsDevice.Companion.createFilesBundle(
                EmsManufacturer.OTHER, 0, new FolderFile(folder.getRoot(), null));

        List<UsbFile> downloads = bundle.getDownloadableFiles();
        assertEquals(List.of("40A36BC2_60DTR_SUMMARY_P7DT0H0M0S.pdf", "40A36BC2_CURRENT_DATA_P7DT0H0M0S.json",
                "40A36BC2_SYNC_P7DT0H0M0S.json", "40A36BC2_DATA_P6DT0H0M0S.json"), names(downloads));
        assertEquals("DATA_HISTORY", bundle.getHistoryFolderName());
        // The identifier is the prefix the downloaded names share.
        assertEquals("40A36BC2", EmsDevice.Companion.findFileIdentifier(downloads));
        // Index 1 is the CURRENT_DATA json, which is parsed; index 0 is the pdf, which is not.
        assertTrue(bundle.getParsableFileIdentifier().invoke(downloads.get(1)));
        assertFalse(bundle.getParsableFileIdentifier().invoke(downloads.get(0)));
    }

    @Test
    public void berlingerLoggerDownloadsEveryFileAndParsesItsText() throws IOException {
        file("ABC-1_5.txt");
        file("report.pdf");

        // For Berlinger every file in the folder is downloaded; the txt file is parsed and the pdf
        // is not.
        UsbFilesBundle bundle = EmsDevice.Companion.createFilesBundle(
                EmsManufacturer.BERLINGER, EmsDevice.PID_ELTAVIO_2, new FolderFile(folder.getRoot(), null));

        List<UsbFile> downloads = bundle.getDownloadableFiles();
        assertEquals(List.of("ABC-1_5.txt", "report.pdf"), names(downloads));
        assertTrue(bundle.getParsableFileIdentifier().invoke(downloads.get(0)));
        assertFalse(bundle.getParsableFileIdentifier().invoke(downloads.get(1)));
    }
}
