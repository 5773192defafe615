/*
 * Writes a file into the device's flash and optionally installs it, as a state machine driven by
 * replies. The caller sets the listener, write type and content on the shared instance, then calls
 * startEcuWrite, which takes over the transport's receive listener and requests flash info. Each
 * reply in receiveData is read according to ecuWriteCommond, the step last sent, and triggers the
 * next send: read section headers, pick a section, wipe it, bump its wipe count, write size,
 * content and CRC32, check the CRC and, for ECU_WRITE_EXE, install. Each ending restores the
 * earlier listener, then reports an EcuWriteResult.
 */
package com.jallalor.mds.sdk.vcidevice.ecu;

import com.jallalor.mds.sdk.datatransfer.DataChannel;
import com.jallalor.mds.sdk.datatransfer.ReceiveDataListener;

import bluetooth.VciConnector;

import java.util.Arrays;
import java.util.zip.CRC32;

public class EcuWrite implements ReceiveDataListener {

	/**
	 * 写 ECU 程序/文件结束时回调结果
	 */
	public interface EcuWriteListener {
		void ecuWriteResult(EcuWriteResult result);
	}
	
	/**
	 * Created on the first getInstance call and then shared, so the per-write fields below carry
	 * over between writes.
	 */
	private static EcuWrite instance;
	
	private DataChannel dataTransfer;
	private ReceiveDataListener mOldReceiveDataListener;
	private EcuWriteListener mEcuWriteListener;
	private EcuWriteType writeType;
	private EcuWriteCommond ecuWriteCommond;
	
	private FlashInfo flashInfo;
	/**
	 * Filled one entry per reply, in section order, while the sections are being scanned.
	 */
	private FlashSectionInfo sectionInfos[] = new FlashSectionInfo[FlashInfo.SECTION_COUNT];
	/**
	 * Index of the section whose header was last requested; reset to 0 when the flash info reply
	 * arrives.
	 */
	private int getFlashSectionInfoIndex = 0;
	
	private FlashSectionInfo writeSection;
	
	private byte[] fileContent;
	/**
	 * Compared byte for byte with the CRC bytes read from each section header, so it must be set
	 * through setFileContent before startEcuWrite.
	 */
	private byte[] fileCRC32 = new byte[4];
	private int fileSize = 0;
	/**
	 * Bytes already sent; used both as the offset into fileContent and as the offset past the
	 * section's header fields.
	 */
	private int writedLength = 0;
	
	public static EcuWrite getInstance(){
		if(null == instance){
			synchronized (EcuWrite.class) {
				instance = new EcuWrite();
			}
		}
		return instance;
	}
	
	/**
	 * 备份旧的 dataTransfer 中的 ReceiveDataListener, 并把自身设为 dataTransfer 的数据接收者.
	 */
	private void backupReceiveDataListener(){
		// Must run before the first send, or the first reply would go to the old listener and the
		// write would never advance.
		mOldReceiveDataListener = dataTransfer.getReceiveDataListener();
		dataTransfer.setReceiveDataListener(this);
	}
	
	/**
	 * 写入结束(成功或失败), 把备份的 ReceiveDataListener 还给 dataTransfer, 并把结果告诉调用者.
	 */
	private void ecuWriteFinish(EcuWriteResult result){
		// The earlier listener is restored before the callback, so a listener that starts another
		// transfer finds the transport back in its normal state.
		dataTransfer.setReceiveDataListener(mOldReceiveDataListener);
		if(null != mEcuWriteListener){
			mEcuWriteListener.ecuWriteResult(result);
		}
	}
	
	private void sendDataToDevice(byte[] senderData){
		dataTransfer.sendDataToDevice(senderData, senderData.length);
	}
	
	public EcuWrite setEcuWriteListener(EcuWriteListener ecuWriteListener){
		this.mEcuWriteListener = ecuWriteListener;
		return this;
	}
	
	public EcuWrite setWriteType(EcuWriteType writeType){
		this.writeType = writeType;
		return this;
	}
	
	/**
	 * 设置要写入的文件, 并由其内容得出文件大小和 CRC32.
	 */
	public EcuWrite setFileContent(byte[] fileContent){
		this.fileContent = fileContent;
		// fileContent must not be null. Size and CRC are computed once here and used both to spot
		// an identical file already in flash and to write the header.
		this.fileSize = fileContent.length;
		CRC32 crc32 = new CRC32();
		crc32.update(fileContent);
		this.fileCRC32 = EcuWriteUtils.intToByteArray((int) crc32.getValue());
		return this;
	}
	
	public void startEcuWrite(){
		dataTransfer = VciConnector.getInstance().getTransport();
		backupReceiveDataListener();
		getFlashInfo();
	}
	
	private void getFlashInfo(){
		ecuWriteCommond = EcuWriteCommond.GET_FLASH_INFO;
		byte[] senderData = EcuWriteUtils.getFlashInfoSenderCmdData();
		sendDataToDevice(senderData);
	}
	
	private void getFlashSectionInfo(int sectionIndex){
		ecuWriteCommond = EcuWriteCommond.GET_SECTION_INFO;
		// Each section begins at sectionIndex * ONE_SECTION_SIZE; the 12 bytes read are its
		// header, which the reply returns as wipe count, CRC and size, 4 bytes each.
		int startAddress = sectionIndex*FlashInfo.ONE_SECTION_SIZE;
		int readLength = 12;
		byte[] senderData = EcuWriteUtils.getReadDataFromFlashCmdData(startAddress, readLength);
		sendDataToDevice(senderData);
	}
	
	private void wipeWriteSection(int sectionIndex){
		ecuWriteCommond = EcuWriteCommond.WIPE_SECTION;
		int startAddress = sectionIndex*FlashInfo.ONE_SECTION_SIZE;
		// The whole section is wiped, header included, which is why the wipe count is written back
		// next.
		int wipeSize = FlashInfo.ONE_SECTION_SIZE;
		byte[] senderData = EcuWriteUtils.getWipeFlashSectionCmdData(startAddress, wipeSize);
		sendDataToDevice(senderData);
	}
	
	private void writeWipeTimes(){
		ecuWriteCommond = EcuWriteCommond.WRITE_WIPE_TIMES;
		int wipeTimes=EcuWriteUtils.byteArrayToInt(writeSection.wipeTimes);
		// The stored count goes up by one, so this section weighs as more worn when a later write
		// chooses a section.
		byte[] wipeTimesData = EcuWriteUtils.intToByteArray(wipeTimes+1);
		int startAddress = writeSection.sectionIndex*FlashInfo.ONE_SECTION_SIZE;
		byte[] senderData = EcuWriteUtils.getWriteToFlashCmdData(startAddress, wipeTimesData);
		sendDataToDevice(senderData);
	}
	
	private void writeFileSize(){
		ecuWriteCommond = EcuWriteCommond.WRITE_FILE_SIZE;
		byte[] fileSizeData = EcuWriteUtils.intToByteArray(fileSize);
		// The size field sits right after the wipe-count field.
		int writeFileSizeStartAddress = writeSection.sectionIndex*FlashInfo.ONE_SECTION_SIZE+FlashInfo.WIPE_TIMES_SPACE_LEN;
		byte[] senderData = EcuWriteUtils.getWriteToFlashCmdData(writeFileSizeStartAddress, fileSizeData);
		sendDataToDevice(senderData);
	}
	
	/**
	 * 开始把文件写入到擦除好的区域
	 */
	private void writeFileContent(){
		ecuWriteCommond = EcuWriteCommond.WRITE_FILE_CONTENT;
		int lastLen = fileSize-writedLength;
		// Content goes in chunks of at most 1024 bytes; for a 2500-byte file the chunks are 1024,
		// 1024 and 452, and writedLength goes 0, 1024, 2048, 2500.
		int sendLen = lastLen>1024?1024:lastLen;
		byte[] fileContentData = new byte[sendLen];
		System.arraycopy(fileContent, writedLength, fileContentData,0,sendLen);
		// Content starts after the wipe-count, size and CRC fields, plus the bytes already
		// written.
		int fileContentStartAddress = writeSection.sectionIndex*FlashInfo.ONE_SECTION_SIZE+FlashInfo.WIPE_TIMES_SPACE_LEN+FlashInfo.FILE_SIZE_SPACE_LEN+FlashInfo.FILE_SRC_SPACE_LEN+writedLength;
		// Advanced before sending, so the WRITE_FILE_CONTENT reply can tell from fileSize -
		// writedLength whether another chunk remains.
		writedLength += sendLen;
		byte[] senderData = EcuWriteUtils.getWriteToFlashCmdData(fileContentStartAddress, fileContentData);
		sendDataToDevice(senderData);
	}
	
	private void writeFileCRC32(){
		ecuWriteCommond = EcuWriteCommond.WRITE_FILE_SRC32;
		// The CRC field follows the size field; it is written only after all content, once every
		// chunk has been acknowledged.
		int writeFileCRC32StartAddress = writeSection.sectionIndex*FlashInfo.ONE_SECTION_SIZE+FlashInfo.WIPE_TIMES_SPACE_LEN+FlashInfo.FILE_SIZE_SPACE_LEN;
		byte[] senderData = EcuWriteUtils.getWriteToFlashCmdData(writeFileCRC32StartAddress, fileCRC32);
		sendDataToDevice(senderData);
	}
	
	private void checkFileCRC32(){
		ecuWriteCommond = EcuWriteCommond.CHECK_FILE_CRC32;
		// The check command is given the address just after the wipe count, where the size field
		// begins.
		int checkFileCRC32StartAddress = writeSection.sectionIndex*FlashInfo.ONE_SECTION_SIZE+FlashInfo.WIPE_TIMES_SPACE_LEN;
		byte[] senderData = EcuWriteUtils.getCheckFileCRC32CmdData(checkFileCRC32StartAddress);
		sendDataToDevice(senderData);
	}

	private void checkCRC32Success() {
		// A write type that is neither ECU_WRITE_EXE nor ECU_WRITE_FILE sends nothing further and
		// reports no result.
		if(writeType.equals(EcuWriteType.ECU_WRITE_EXE)){
			installWriteBin();
		}else if(writeType.equals(EcuWriteType.ECU_WRITE_FILE)){
			ecuWriteFinish(EcuWriteResult.RESULT_WRITE_FILE_SUCCESS);
		}
	}

	private void installWriteBin() {
		ecuWriteCommond = EcuWriteCommond.INSTALL_WRITE_BIN;
		// Install uses the same address as the CRC check.
		int startAddress = writeSection.sectionIndex*FlashInfo.ONE_SECTION_SIZE+FlashInfo.WIPE_TIMES_SPACE_LEN;
		byte[] senderData = EcuWriteUtils.getInstallAppCmdData(startAddress);
		sendDataToDevice(senderData);
	}

	private void handleGetFlashSectionInfoData(byte[] receiverDatas,
			int dataLen) {
		// Reply layout taken here: bytes 3–6 wipe count, 7–10 CRC, 11–14 file size.
		sectionInfos[getFlashSectionInfoIndex] = new FlashSectionInfo();
		sectionInfos[getFlashSectionInfoIndex].sectionIndex = getFlashSectionInfoIndex;
		System.arraycopy(receiverDatas, 3, sectionInfos[getFlashSectionInfoIndex].wipeTimes, 0, 4);
		System.arraycopy(receiverDatas, 7, sectionInfos[getFlashSectionInfoIndex].crc32Data, 0, 4);
		System.arraycopy(receiverDatas, 11, sectionInfos[getFlashSectionInfoIndex].fileSizeData, 0, 4);
		
		int fileSize = EcuWriteUtils.byteArrayToInt(sectionInfos[getFlashSectionInfoIndex].fileSizeData);
		
		// 该区域已存有相同文件
		if(Arrays.equals(sectionInfos[getFlashSectionInfoIndex].crc32Data, fileCRC32) && fileSize == this.fileSize){
			this.writeSection = sectionInfos[getFlashSectionInfoIndex];
			checkFileCRC32();
			return;
		}
		
		// Only after the last section's header, index SECTION_COUNT - 1, is a section chosen to
		// wipe.
		if(getFlashSectionInfoIndex>=FlashInfo.SECTION_COUNT-1){
			// 选擦除次数最少的区域写入
			int minWipeTimes = EcuWriteUtils.byteArrayToInt(sectionInfos[0].wipeTimes);
			int minWipeTimesSectionIndex = 0;
			// The comparison is strict, so a tie keeps the earlier section: with wipe counts 5, 3,
			// 3 section 1 is chosen.
			for(int i=1;i<sectionInfos.length;i++){
				if(minWipeTimes>EcuWriteUtils.byteArrayToInt(sectionInfos[i].wipeTimes)){
					minWipeTimes = EcuWriteUtils.byteArrayToInt(sectionInfos[i].wipeTimes);
					minWipeTimesSectionIndex = sectionInfos[i].sectionIndex;
				}
			}
			
			this.writeSection = sectionInfos[minWipeTimesSectionIndex];
			
			wipeWriteSection((writeSection).sectionIndex);
		}else{
			// Otherwise the next section's header is requested; its reply comes back through this
			// method.
			getFlashSectionInfo(++getFlashSectionInfoIndex);
		}
	}

	@Override
	public void receiveData(byte[] receiverDatas, int dataLen) {
		switch (ecuWriteCommond) {
		case GET_FLASH_INFO:
			// A reply whose first byte or byte 2 does not match is dropped and the state stays
			// put, waiting for the right reply.
			if(receiverDatas[0] !=(byte)0xc7 || 12 != receiverDatas[2]){//只判断flash信息
				return;
			}
			flashInfo = EcuWriteUtils.parseFlashInfo(receiverDatas, dataLen);
			getFlashSectionInfoIndex = 0;
			getFlashSectionInfo(0);
			break;
		case GET_SECTION_INFO:
			if(receiverDatas[0] !=(byte)0xca){
				return;
			}
			handleGetFlashSectionInfoData(receiverDatas, dataLen);
			break;
		case WIPE_SECTION:
			// For wipe and install the status is byte 3, for flash writes and the CRC check byte
			// 7; 0 means success, and replies with another first byte are ignored.
			if((byte)0xc8 == receiverDatas[0] && 0 == receiverDatas[3]){
				writeWipeTimes();
			}else if((byte)0xc8 == receiverDatas[0]){
				ecuWriteFinish(EcuWriteResult.RESULT_WIPE_FLASH_ERROR);
			}
			break;
		case WRITE_WIPE_TIMES:
			if((byte)0xc9 == (receiverDatas[0]) && receiverDatas[7] == 00){
				writeFileSize();
			}else if((byte)0xc9 == receiverDatas[0]){
				ecuWriteFinish(EcuWriteResult.RESULT_WRITE_FLASH_ERROR);
			}
			break;
		case WRITE_FILE_SIZE:
			
			if((byte)0xc9 == (receiverDatas[0]) && receiverDatas[7] == 00){
				writedLength=0;
				writeFileContent();
			}else if((byte)0xc9 == receiverDatas[0]){
				ecuWriteFinish(EcuWriteResult.RESULT_WRITE_FLASH_ERROR);
			}
			
			break;
		case WRITE_FILE_CONTENT:
			
			if((byte)0xc9 == (receiverDatas[0]) && receiverDatas[7] == 00){
				// Keeps sending chunks until all fileSize bytes are out, then writes the CRC.
				if(fileSize-writedLength>0){
					writeFileContent();
				}else {
					writeFileCRC32();
				}
			}else if((byte)0xc9 == receiverDatas[0]){
				ecuWriteFinish(EcuWriteResult.RESULT_WRITE_FLASH_ERROR);
			}
			break;
		case WRITE_FILE_SRC32:
			if((byte)0xc9 == (receiverDatas[0]) && receiverDatas[7] == 00){
				checkFileCRC32();
			}else if((byte)0xc9 == receiverDatas[0]){
				ecuWriteFinish(EcuWriteResult.RESULT_WRITE_FLASH_ERROR);
			}
			break;
		case CHECK_FILE_CRC32:
			if((byte)0xcb == (receiverDatas[0]) && receiverDatas[7] == 00){
				checkCRC32Success();
			}else if((byte)0xcb == receiverDatas[0]){
				ecuWriteFinish(EcuWriteResult.RESULT_APP_CRC_ERROR);
			}
			break;
		case INSTALL_WRITE_BIN:
			// Install status 0 is success, 1 too large, 2 CRC error; any other value maps to
			// RESULT_APP_CC_ERROR.
			if((byte)0xcc == (receiverDatas[0]) && receiverDatas[3] == 0){
				ecuWriteFinish(EcuWriteResult.RESULT_APP_CC_SUCCESS);
			}else if((byte)0xcc == (receiverDatas[0]) && 1 == receiverDatas[3]){
				ecuWriteFinish(EcuWriteResult.RESULT_APP_TOO_LARGE);
			}else if((byte)0xcc == (receiverDatas[0]) && 2 == receiverDatas[3]){
				ecuWriteFinish(EcuWriteResult.RESULT_APP_CRC_ERROR);
			}else if((byte)0xcc == receiverDatas[0]){
				ecuWriteFinish(EcuWriteResult.RESULT_APP_CC_ERROR);
			}
			break;
		default:
			break;
		}
	}
}
