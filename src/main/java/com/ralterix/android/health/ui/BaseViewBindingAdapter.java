/*
 * Base adapter for BaseQuickAdapter whose rows are built from a ViewBinding. The constructor finds
 * the binding class among the generic type arguments of the subclass's direct superclass.
 * onCreateDefViewHolder calls that class's static inflate(LayoutInflater, ViewGroup, boolean) by
 * reflection and wraps the result in BaseVBViewHolder, which exposes the typed binding.
 */
package com.ralterix.android.health.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @desc: viewbinding集成的基础adapter
 */
public abstract class BaseViewBindingAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T,
        BaseViewBindingAdapter.BaseVBViewHolder<VB>> {

    public final Class viewBindingClass;

    public BaseViewBindingAdapter() {
        // Passes layout resource 0 and no initial data, since row views come from the binding.
        super(0, null);
        // Only the direct superclass is inspected, so a subclass must extend this class itself
        // with concrete type arguments, for example Adapter extends BaseViewBindingAdapter<Item,
        // ItemRowBinding>. The casts fail when the superclass is not parameterized or an argument
        // is not a Class. The first ViewBinding type found wins.
        Type type = getClass().getGenericSuperclass();
        for (Type t : ((ParameterizedType) type).getActualTypeArguments()) {
            Class c = (Class) t;
            if (ViewBinding.class.isAssignableFrom(c)) {
                viewBindingClass = c;
                return;
            }
        }
        throw new RuntimeException("你的适配器需要提供一个ViewBinding的泛型才能进行视图绑定");
    }


    @NonNull
    @Override
    public final BaseVBViewHolder<VB> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        try {
            // 通过反射获取 inflate 方法
            Method method = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // 调用 inflate 方法创建 ViewBinding 实例
            VB binding = (VB) method.invoke(null, inflater, parent, false);
            if (binding != null) {
                return new BaseVBViewHolder<>(binding);
            } else {
                throw new RuntimeException("ViewBinding 实例化失败");
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            throw new RuntimeException("ViewBinding 实例化失败: " + e.getMessage());
        }
    }


    public static class BaseVBViewHolder<VB extends ViewBinding> extends BaseViewHolder {
        public final VB binding;

        public BaseVBViewHolder(VB binding) {
            // super must run first and needs the root view. A null binding therefore passes null
            // up and is only rejected afterwards.
            super(binding != null ? binding.getRoot() : null);
            if (binding == null) {
                throw new IllegalArgumentException("ViewBinding 对象不能为空");
            }
            this.binding = binding;
        }
    }

}
