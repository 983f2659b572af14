/*
 * Base class making subclasses serializable and giving them a reflective toString that prints
 * every non-static, non-transient field, superclass fields included.
 */
package bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 可序列化、通过反射输出属性的bean基类
 * 
 */
public abstract class ToStringBean implements Serializable {
	
	private static final long serialVersionUID = -5394804308648842978L;

	// 通过反射输出所有属性
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
