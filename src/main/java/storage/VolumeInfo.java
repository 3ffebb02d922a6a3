package storage;

/** What learns the file-system type of a mounted volume (the file-system hook sets it). */
public interface VolumeInfo {
    String getFileSystemName();

    void setFileSystemName(String name);
}
