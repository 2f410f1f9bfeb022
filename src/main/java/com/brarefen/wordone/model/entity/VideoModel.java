/*
 * An empty type with no fields; MineFragmentContract.View receives lists of it.
 */
package com.brarefen.wordone.model.entity;

public class VideoModel {
}
