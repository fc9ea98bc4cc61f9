/*
 * Has no members and carries only the androidx data binding BindingBuildInfo annotation.
 */
package com.cyvono.rever;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
