/*
 * Concrete reply class, so Gson resolves its data field as List<VideoData>.
 */
package com.hfd.common.model.c1c2;

import com.hfd.common.model.BaseModel;

import java.util.List;

public class VideoModel extends BaseModel<List<VideoData>> {
}
