package com.mibetec.evidyavahini.widgets.filepicker.model;

/**
 * A file picked for upload. AddLearningMaterial keeps a list of these; it reads no member of them.
 */
public class MediaFile {
}
