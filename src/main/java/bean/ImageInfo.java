/*
 * Carries an image together with a width and height held as separate fields; nothing here derives
 * them from the image itself.
 */
package bean;

import java.awt.image.BufferedImage;

/**
 * 表结构图片信息
 * 
 */
public class ImageInfo {

	// 图片
	private BufferedImage image;

	// 宽度
	private int width;

	// 高度
	private int height;

	public BufferedImage getImage() {
		return image;
	}

	public void setImage(BufferedImage image) {
		this.image = image;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
