/*
 * Only the command text changes: f(a) is sent as zna:f(a), and everything else is inherited.
 */
package app.flow.steps;

/**
 * 调用第二个厂商的 JNI 接口（call_zna_jni_api）：与 CallIsuzuJniApiStep 相同的调用方式，命令前加 "zna:" 以区分厂商。
 */
public class CallZnaJniApiStep extends CallIsuzuJniApiStep
{
	@Override
	protected String vendorCommand(String call)
	{
		return "zna:" + call;
	}
}
