package app.media;

// The image compressor (app.compression.ImageCompressor) under the name the Koin module registers
// and ImageRepository holds it by.
public final class ImageCompressor extends app.compression.ImageCompressor {
}
