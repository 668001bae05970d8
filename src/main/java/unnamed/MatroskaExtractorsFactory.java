/*
 * ExoPlayer extractor factory for Matroska streams. The uri and header variant delegates to
 * ExtractorUtils with this factory.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

import java.util.Map;

/**
 * An {@link ExtractorsFactory} that returns an array of extractors for Matroska streams.
 */
public final class MatroskaExtractorsFactory implements ExtractorsFactory {

  @Override
  public final Extractor[] createExtractors() {
    return MatroskaExtractor.a();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return ExtractorUtils.createExtractors(this, uri, responseHeaders);
  }
}
